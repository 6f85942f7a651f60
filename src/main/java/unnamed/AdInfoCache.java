/*
 * Keeps AdInfo3 records in an MMKV store as one JSON array string, newest first. recordAsync hands
 * each record to a background executor. That task reads the whole array, inserts the record at
 * index 0 and writes the array back. loadRecords and saveRecords each fetch the store from
 * MmkvProvider on every call, and the single instance comes from the nested Holder class.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class AdInfoCache {
   private static final String STORE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
   private static final String RECORDS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

   private AdInfoCache() {
      MmkvProvider.getInstance().getMMKV(StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Reads, changes and rewrites the entire array. When loadRecords returns null, the list
    * restarts with only this record. Example: a stored [B, C] plus A is saved as [A, B, C].
    */
   private static void prepend(AdInfo3 aInfo) {
      List<AdInfo3> aInfoRecord = loadRecords();
      if (aInfoRecord == null) {
         aInfoRecord = new ArrayList<>();
      }

      aInfoRecord.add(0, aInfo);
      saveRecords(aInfoRecord);
   }

   /**
    * Returns null when no store is returned, when the stored value is empty, or when parsing
    * throws; the exception is swallowed here.
    */
   private static List<AdInfo3> loadRecords() {
      MMKV storage = MmkvProvider.getInstance().getMMKV(STORE_NAME);
      if (storage != null) {
         try {
            String recordsStr = storage.decodeString(RECORDS_KEY, "");
            if (!TextUtils.isEmpty(recordsStr)) {
               return JSON.parseArray(recordsStr, AdInfo3.class);
            }
         } catch (Exception e) {
         }
      }

      return null;
   }

   public static AdInfoCache getInstance() {
      return AdInfoCache.Holder.get();
   }

   /**
    * Does nothing when no store is returned, so the record is dropped without an error.
    */
   private static void saveRecords(List<AdInfo3> aInfoRecord) {
      MMKV storage = MmkvProvider.getInstance().getMMKV(STORE_NAME);
      if (storage == null) {
         return;
      }

      String recordsStr = JSON.toJSONString(aInfoRecord);
      storage.encode(RECORDS_KEY, recordsStr);
   }

   /**
    * The caller returns before the record is stored, and each call runs a full read and write of
    * the array on the executor.
    */
   public void recordAsync(AdInfo3 aInfo) {
      BackgroundExecutor2.getInstance().execute(() -> {
         prepend(aInfo);
      });
   }

   /**
    * The instance is built when Holder is first initialized, which happens on the first
    * getInstance call.
    */
   public static class Holder {
      private static final AdInfoCache INSTANCE = new AdInfoCache();

      private Holder() {
      }

      public static AdInfoCache get() {
         return INSTANCE;
      }
   }
}
