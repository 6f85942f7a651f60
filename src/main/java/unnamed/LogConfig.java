/*
 * Immutable log settings built through a Builder; LogPrinter reads the package-private fields
 * directly when it filters and formats.
 */
package unnamed;

/**
 * 日志设置：是否打到控制台、最低级别、调用栈深度和标签
 */
public class LogConfig {

    final boolean console;
    final int level;
    final int stackDepth;
    final String tag;

    private LogConfig(Builder builder) {
        console = builder.console;
        level = builder.level;
        stackDepth = builder.stackDepth;
        tag = builder.tag;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean console;
        /**
         * Stays 0 if unset, which is below every android.util.Log priority, so nothing is filtered
         * out by level.
         */
        private int level;
        /**
         * Index into the stack trace LogPrinter takes; 0 points at LogPrinter.print itself.
         */
        private int stackDepth;
        private String tag;

        public Builder setConsole(boolean console) {
            this.console = console;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setStackDepth(int stackDepth) {
            this.stackDepth = stackDepth;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
