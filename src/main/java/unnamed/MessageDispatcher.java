/*
 * Contract for handing a Message, which wraps a nullable text, to a handler; callers may invoke
 * dispatch from any thread.
 */
package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MessageDispatcher {
    /**
     * 消息分发处理方法
     * @param msg 需要分发的消息
     */
    @AnyThread
    void dispatch(@NonNull Message msg);

    /**
     * 要分发的具体消息
     */
    final class Message {
        @Nullable
        public final String text;

        public Message(@Nullable String text) {
            this.text = text;
        }
    }
}
