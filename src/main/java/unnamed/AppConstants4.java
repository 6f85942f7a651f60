/*
 * Shares one decoded string and inherits BaseConstants and CommonConstants members.
 */
package unnamed;

public interface AppConstants4 extends BaseConstants,CommonConstants {
   String appConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
}
