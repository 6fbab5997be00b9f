// Stand-in for Crashlytics' development platform provider (not served here): the options part of an app
// descriptor (app.model.Descriptor2). No member of it is read.
package config;

public abstract class Options {
}
