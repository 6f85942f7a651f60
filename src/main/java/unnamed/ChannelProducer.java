/*
 * Supplies a coroutine ReceiveChannel, with unspecified element type, from produce.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlinx.coroutines.channels.ReceiveChannel;

@SinceKotlin(
	version = "1.4"
)
public interface ChannelProducer {
	ReceiveChannel<?> produce();
}
