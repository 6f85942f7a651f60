/*
 * Turns a current Lottie shape value into a replacement shape, as a named node.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeData;

public interface ValueConverter2 extends NamedNode
{
	ShapeData convert(ShapeData currentValue);
}
