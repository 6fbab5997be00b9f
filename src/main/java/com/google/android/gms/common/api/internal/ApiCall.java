/*
 * Describes one remote call: the features it needs, whether missing features may be resolved
 * automatically, a method key, and the abstract doExecute that runs it on a client and completes a
 * task source. Builder collects a RemoteCall plus these options. build() wraps them in an
 * anonymous subclass whose doExecute forwards client and source to that RemoteCall.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import app.api.Api;
import app.signature2.VersionInfo;
import tasks.TaskCompletionSource;

/**
 * A call that a {@link ApiManager} runs on a connected client, completing a task source. Built with {@link #builder()}.
 * (The app's own API call; the served TaskApiCall is typed on the served task and feature classes.)
 */
public abstract class ApiCall<A extends Api.BaseClient, TResult> {
    private final VersionInfo[] features;
    private final boolean autoResolveMissingFeatures;
    private final int methodKey;

    /**
     * autoResolveMissingFeatures is stored as given. build() passes it already forced to false
     * when no features were set.
     */
    protected ApiCall(VersionInfo[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    /**
     * ApiConnection.execute catches the RemoteException and fails the source with status code 8
     * instead of letting it propagate.
     */
    protected abstract void doExecute(A client, TaskCompletionSource<TResult> source) throws RemoteException;

    public final VersionInfo[] getFeatures() {
        return features;
    }

    public final int getMethodKey() {
        return methodKey;
    }

    /**
     * Returns a raw Builder; its type arguments come from the variable it is assigned to,
     * otherwise the uses stay unchecked.
     */
    @SuppressWarnings("rawtypes")
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder<A extends Api.BaseClient, TResult> {
        private RemoteCall<A, TaskCompletionSource<TResult>> remoteCall;
        private VersionInfo[] features;
        /**
         * Defaults to true, but only takes effect when setFeatures has stored a non-null array.
         */
        private boolean autoResolveMissingFeatures = true;
        private int methodKey;

        public final Builder<A, TResult> run(RemoteCall<A, TaskCompletionSource<TResult>> remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        /**
         * Called with no arguments, this stores an empty but non-null array, which build() still
         * counts as having features.
         */
        public final Builder<A, TResult> setFeatures(VersionInfo... features) {
            this.features = features;
            return this;
        }

        public final Builder<A, TResult> setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            return this;
        }

        public final Builder<A, TResult> setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public final ApiCall<A, TResult> build() {
            // Read into a local so the anonymous class captures the call as it stood at build
            // time; a later run on the same builder doesn't change calls already built.
            RemoteCall<A, TaskCompletionSource<TResult>> call = remoteCall;
            // run must come before build, otherwise this throws IllegalArgumentException.
            if (call == null) {
                throw new IllegalArgumentException();
            }
            // For example, autoResolve true with features still null yields false, and true with
            // any features array yields true.
            return new ApiCall<A, TResult>(features, features != null && autoResolveMissingFeatures, methodKey) {
                @Override
                protected void doExecute(A client, TaskCompletionSource<TResult> source) throws RemoteException {
                    call.accept(client, source);
                }
            };
        }
    }
}
