package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger {
    void setPrefix(@Nullable String prefix);

    void setTag(@Nullable String tag);

    Logger withTag(@Nullable String tag);

    void verbose(@NonNull String msg, @Nullable Object... args);

    void debug(@NonNull String msg, @Nullable Object... args);

    void info(@NonNull String msg, @Nullable Object... args);

    void warn(@NonNull String msg, @Nullable Object... args);

    void notice(@NonNull String msg, @Nullable Object... args);

    void error(@Nullable Throwable t, @NonNull String msg, @Nullable Object... args);

    void fatal(@NonNull String msg, @Nullable Object... args);

    void d(@Nullable Object json);

    void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

    void flush();

    void setAdInfo(@NonNull ErrorCallback ad);

}
