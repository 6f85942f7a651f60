/*
 * Wraps a fixed wifi connection error code so it can be passed on later as a Consumer, together
 * with the connection result that arrives as its argument.
 */
package unnamed;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;

import java.util.function.Consumer;

public final class ConnectionErrorConsumer implements ValueConsumer {
    public final ConnectionErrorCode errorCode;

    public ConnectionErrorConsumer(ConnectionErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be a WifiConnectResult, because the cast throws ClassCastException for
        // any other type.
        ConnectionErrorHandler.handle(this.errorCode, (WifiConnectResult) o);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCompose.andThen(this, consumer);
    }
}
