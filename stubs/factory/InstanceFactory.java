// Stand-in for Dagger's dagger.internal.Factory (not served here): a javax.inject.Provider that makes an
// instance on each get() (app.task.TaskRunnerFactory).
package factory;

import javax.inject.Provider;

public interface InstanceFactory<T> extends Provider<T> {
}
