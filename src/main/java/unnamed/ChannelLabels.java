/*
 * Ten string constants; as interface fields they are public, static and final, and
 * StringDecoder.decode computes each one when the interface is initialized.
 */
package unnamed;

public interface ChannelLabels {
    String textOne = StringDecoder.decode(new byte[]{},new byte[]{});
    String textTwo = StringDecoder.decode(new byte[]{},new byte[]{});
    String textThree = StringDecoder.decode(new byte[]{},new byte[]{});
    String textFour = StringDecoder.decode(new byte[]{},new byte[]{});
    String textFive = StringDecoder.decode(new byte[]{},new byte[]{});
    String textSix = StringDecoder.decode(new byte[]{},new byte[]{});
    String textSeven = StringDecoder.decode(new byte[]{},new byte[]{});
    String textEight = StringDecoder.decode(new byte[]{},new byte[]{});
    String textNine = StringDecoder.decode(new byte[]{},new byte[]{});
    String textTen = StringDecoder.decode(new byte[]{},new byte[]{});
}
