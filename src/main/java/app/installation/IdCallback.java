/*
 * Callback contract through which a remote service delivers a status and an ID result.
 */
package app.installation;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import app.id.IdResult;

public interface IdCallback extends IInterface {
    void onResult(Status status, IdResult result);
}
