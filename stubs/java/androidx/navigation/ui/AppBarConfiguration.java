package androidx.navigation.ui;

/**
 * Stand-in for the navigation library's AppBarConfiguration, which no registry here serves for the
 * support library. Nothing in the app reads it back, so it keeps nothing.
 */
public class AppBarConfiguration {

    public static class Builder {

        public Builder(int... topLevelDestinationIds) {
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration();
        }
    }
}
