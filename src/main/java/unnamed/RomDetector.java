/*
 * Detects the ROM once and caches it in a static field, guarded by the class lock.
 */
package unnamed;

import com.syvetor.basis.rom.checker.Rom;

/** Finds the phone's ROM: the first checker whose maker is this phone's maker and whose version property is set. */
public class RomDetector {
    private static Rom rom;

    public static synchronized Rom getRom() {
        // If no checker matches, rom stays null and the whole scan repeats on every call.
        if (rom == null) {
            PropertyReader reader = new PropertyReader();
            // Order matters: the first checker that matches both the maker and its property wins.
            RomVersionChecker[] checkers = {new MiuiRomChecker(), new HarmonyRomChecker(), new AmigoRomChecker(),
                    new SmartisanRomChecker(), new LgRomChecker()};
            for (RomVersionChecker checker : checkers) {
                if (checker.isSameManufacturer() && checker.matches(reader)) {
                    rom = checker.getRom();
                    break;
                }
            }
        }
        return rom;
    }
}
