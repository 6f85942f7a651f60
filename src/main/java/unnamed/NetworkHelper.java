/*
 * Holds two network helpers. One runs a shell command and scans its output line by line to pull
 * out a name. The other maps a NetworkUtils network type to a small integer code.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ShellUtils;

import java.util.Scanner;

public class NetworkHelper {

    public static String getNetworkName() {
        StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        // The command text is built by formatting one decoded string with another and run with the
        // root flag false. Only successMsg, the command's standard output, is kept.
        String output = ShellUtils.execCmd(String.format(StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        ), StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        )), false).successMsg;

        // This stays null if no line matches. A later match overwrites an earlier one, so the last
        // matching line wins.
        String retrieved = null;
        Scanner scanner = new Scanner(output);

        while (scanner.hasNext()) {
            String line = scanner.nextLine();
            if (line == null) {
                break ;
            }

            if (line.contains(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ))) {
                // The search for the opening delimiter starts at index 20. start is the
                // delimiter's own index, so the name begins at start + 1.
                int start = line.indexOf(
                        StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}
                        ), 20
                );

                // The closing delimiter is searched for from start. substring(start + 1, offset)
                // then takes the text between the two delimiters, leaving both out.
                int offset = line.indexOf(
                        StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}
                        ), start
                );

                retrieved = line.substring(start + 1, offset);
            }
        }

        // With no matching line, retrieved is null, and string concatenation turns it into the
        // text "null" before the suffix.
        return retrieved + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
    }

    /**
     * The codes rank wired first, then Wi-Fi, then cellular from newest to oldest: ETHERNET 0,
     * WIFI 1, 5G 2, 4G 3, 3G 4, 2G 5, UNKNOWN 6. A null type throws NullPointerException at the
     * switch.
     */
    public static int getNetworkCode(NetworkUtils.NetworkType type) {
        // Any constant not listed falls through to default and keeps this 7.
        int code = 7;
        switch (type) {
            case NETWORK_ETHERNET: {
                code = 0;
                break;
            }
            case NETWORK_WIFI: {
                code = 1;
                break;
            }
            case NETWORK_5G: {
                code = 2;
                break;
            }
            case NETWORK_4G: {
                code = 3;
                break;
            }
            case NETWORK_3G: {
                code = 4;
                break;
            }
            case NETWORK_2G: {
                code = 5;
                break;
            }
            case NETWORK_UNKNOWN: {
                code = 6;
                break;
            }
            default: {
                break;
            }
        }
        return code;
    }
}
