package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class to check if the current eCPM (effective Cost Per Mille)
 * exceeds configured or historical high eCPM thresholds.
 * <p>
 * This class provides logic for determining whether an ad should be considered
 * a "high eCPM hit" based on dynamic configuration values.
 */
public class HighEcpmChecker {

    private static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Determines if the current exposure's eCPM exceeds defined high eCPM thresholds.
     * <p>
     * It evaluates the eCPM against two rules:
     * <ol>
     *     <li>Finds the first configured range containing the current value and compares with its eCPM</li>
     *     <li>Compares current eCPM with the average of recent eCPMs scaled by a percentage</li>
     * </ol>
     *
     * @param highEcpmConfigList     List of configured eCPM range checks
     * @param comparePreConfig       Sample count and percentage for the comparison with recent eCPMs
     * @param currentCpmStr        eCPM value as string for current exposure
     * @return true if eCPM is considered high; false otherwise
     */
    public static boolean isEcpmAboveThreshold(List<EcpmJudge> highEcpmConfigList, ExposureStats comparePreConfig, String currentCpmStr) {

        if (DebugConfig.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            if (highEcpmConfigList != null) highEcpmConfigList.toString();
            if (comparePreConfig != null) comparePreConfig.toString();
        }

        RewardAdStats rewardAdStats = ConfigStore.loadConfig();

        if (rewardAdStats == null) {
            // No configuration available — cannot evaluate eCPM
            if (DebugConfig.isEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return false;
        }

        String rewardAdInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAdStats.toString();

        // == Check 1: eCPM is within configured range and meets high eCPM criteria ==
        if (highEcpmConfigList != null) {
            long currentExposureValue = rewardAdStats.todayRewardVideoFinishCount;
            for (EcpmJudge entry : highEcpmConfigList) {
                if (currentExposureValue >= entry.lower && currentExposureValue <= entry.upper) {
                    if (DebugConfig.isEnabled()) {
                        String matchedLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.toString();
                    }
                    try {

                        BigDecimal currentCpm = new BigDecimal(currentCpmStr);
                        BigDecimal targetCpm = new BigDecimal(entry.ecpm);

                        if (currentCpm.compareTo(targetCpm) >= 0) {
                            if (DebugConfig.isEnabled()) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            return true;
                        }
                    } catch (Exception cpmParseException) {
                    }
                    // Only the first matching range is compared
                    break;
                }
            }
        }

        // == Check 2: Compare with recent average high eCPM from historical exposures ==
        if (DebugConfig.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (comparePreConfig == null) {
            if (DebugConfig.isEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return false;
        }

        if (rewardAdStats.lastRewardVideoEcpms == null) {
            if (DebugConfig.isEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return false;
        }

        List<String> ecpmHistoryList = Arrays.asList(rewardAdStats.lastRewardVideoEcpms.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int minSampleCount = comparePreConfig.recentTimes;

        if (DebugConfig.isEnabled()) {
            String historyCountLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmHistoryList.size();
        }

        // == Sample count is insufficient, cannot compare ==
        if (ecpmHistoryList.size() < minSampleCount) {
            if (DebugConfig.isEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return false;
        }

        if (DebugConfig.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // == Trim history if more entries than expected ==
        if (ecpmHistoryList.size() > minSampleCount) {
            ecpmHistoryList = ecpmHistoryList.subList(ecpmHistoryList.size() - minSampleCount, ecpmHistoryList.size());
        }

        try {
            // == Calculate average historical eCPM ==
            BigDecimal totalEcpmValue = new BigDecimal(0);
            for (String ecpmValue : ecpmHistoryList) {
                totalEcpmValue = totalEcpmValue.add(new BigDecimal(ecpmValue));
            }

            BigDecimal averageEcpm  = totalEcpmValue.divide(new BigDecimal(ecpmHistoryList.size()), RoundingMode.HALF_UP);
            BigDecimal thresholdEcpm = averageEcpm.multiply(new BigDecimal(comparePreConfig.beyondPercent).multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            if (DebugConfig.isEnabled()) {
                String thresholdLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + thresholdEcpm.toString();
            }

            BigDecimal currentEcpm = new BigDecimal(currentCpmStr);
            if (currentEcpm.compareTo(thresholdEcpm) >= 0) {
                if (DebugConfig.isEnabled()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return true;
            }
        } catch (Exception otherParseException) {
        }

        // == Final fallback: not high eCPM ==
        if (DebugConfig.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return false;
    }
}
