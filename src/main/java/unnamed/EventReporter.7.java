package unnamed;
import android.text.TextUtils;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

   // ==== Properties ====

   private final Map<String, Object> extras = createExtras();

   // ==== Singleton Holder ====

   public static class SingletonHolder {
      private static final EventReporter INSTANCE = new EventReporter();

      private SingletonHolder() {}

      public static EventReporter get() {
         return INSTANCE;
      }
   }

   // ==== Public Reporting Methods ====

   public static void sendSessionInfo(AdPositionInfo posInfo) {
      JSONObject data = new JSONObject();
      try {
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
               posInfo.getPositionId());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
               posInfo.getPositionType());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
               AdConfigManager.sharedInstance().getPositionCount());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
               SdkFacade.getConfig().getAppId());
      } catch (JSONException e) {
         e.printStackTrace();
      }

      putExtras(data, posInfo);

      EventReporter.getInstance().saveEvent(
            StringDecoder.decode(new byte[]{}, new byte[]{}), data);
   }

   public static void sendEvent(AdPositionInfo posInfo, String eventKey, int source, String errorInfo) {
      sendEventWithExtra(posInfo, eventKey, source, errorInfo, null);
   }

   public static void sendLogEntry(AdReport log) {
      JSONObject data = new JSONObject();
      try {
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), log.getAdId());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), log.getSource());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), log.getTimestamp());
      } catch (JSONException e) {
         e.printStackTrace();
      }

      EventReporter.getInstance().saveLocal(
            StringDecoder.decode(new byte[]{}, new byte[]{}), data);
   }

   /** Compact report; does nothing for a null position. */
   public static void sendFullReportUnused(AdPositionInfo posInfo) {
      if (posInfo == null) return;
      JSONObject data = new JSONObject();
      try {
         fillCommonFields(posInfo, data);
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getBidSuccessFlag());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPriceKeyBean());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getEcpmFloor());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.copy());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getDuration());
         putExtras(data, posInfo);
         EventReporter.getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   /** Full report with the three given timestamps. */
   public static void sendFullReport(AdPositionInfo posInfo,
                                     long loadStartMs,
                                     long loadEndMs,
                                     long showTimeMs) {
      JSONObject data = new JSONObject();
      try {
         putBaseParams(posInfo, data);
         putOptionalFields(data, posInfo, true);

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictMap());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getAdLevelKey());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgNameValueAlt());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgCodeKey());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgTitleKey());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictGroup());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getAdPositionTypeName());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCpLevelKey());

         // Unit 0 reports zero for both of the following values
         int unit = posInfo.getEcpmUnitText();
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), unit);
         if (unit == 0) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
         } else {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getBidEcpmValue());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getFloorEcpm());
         }

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getBidSuccessFlag());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPriceKeyBean());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictRankKey());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPriorityFlag());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCrowdCountRef());

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadStartMs);
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadEndMs);
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showTimeMs);

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPositionType());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getShowLimitKeyValue());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCrowdTypeKey());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getBidEcpm());

         if (posInfo.getStgIdKeyValue() != -1D) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgIdKeyValue());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictEcpmRaw());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictStartTime());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictEndTime());

         if (posInfo.getLoadStartTimeValue() != -1D) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getLoadStartTimeValue());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getLoadEndTime());

         if (posInfo.getAdDurationSec() > 0) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getAdDurationSec());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getAutoStrategyMode());

         if (!TextUtils.isEmpty(posInfo.getCpLevelValue())) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCpLevelValue());
         }
         if (posInfo.getRankList() != null && posInfo.getRankList().size() > 0) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getRankList());
         }
         if (posInfo.getStgIdList() != null && posInfo.getStgIdList().size() > 0) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgIdList());
         }
         if (!TextUtils.isEmpty(posInfo.getShowLimitType())) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getShowLimitType());
         }

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictEcpmRawAlt());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.isShowLimitFlag());

         if (!TextUtils.isEmpty(posInfo.getEcpmRawValue())) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getEcpmRawValue());
         }

         if (!TextUtils.isEmpty(posInfo.getPredictId())) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictId());
         }
         if (posInfo.getCpStartTime() != null) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCpStartTime());
         }
         if (posInfo.getCrowdRef() != null) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCrowdRef());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getDurationValue());
         if (posInfo.getCpStartTime() != null) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCpStartTime());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigStore.getCachedId());

         putAdditionalFields(data, posInfo);
         putExtras(data, posInfo);

         EventReporter.getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

}
