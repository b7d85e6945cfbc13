package androidx.navigation.ui;

/**
 * Stand-in for the navigation library's AppBarConfiguration, which no registry here serves for the
 * support library: the top-level destinations.
 */
public class AppBarConfiguration {

    private final int[] topLevelDestinationIds;

    private AppBarConfiguration(int[] topLevelDestinationIds) {
        this.topLevelDestinationIds = topLevelDestinationIds;
    }

    public static class Builder {

        private final int[] topLevelDestinationIds;

        public Builder(int... topLevelDestinationIds) {
            this.topLevelDestinationIds = topLevelDestinationIds;
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(topLevelDestinationIds);
        }
    }
}
