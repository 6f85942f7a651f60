/*
 * Lazily builds one Room database, shared through getDatabase and getStatDao, with double-checked
 * locking on a volatile instance so that concurrent first callers construct it only once. The
 * database name joins a decoded prefix with the app signature, or with the package name when no
 * signature comes back, after two regex replaceAll passes over that key.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {

	private static volatile StatDatabaseHolder instance;

	private final StatDatabase database;

	private StatDatabaseHolder() {
		Context context = AppContextProvider.getApplication();
		String signatureKey = AppSignatureHelper.getSignature(context);
		if (signatureKey == null) {
			signatureKey = context.getPackageName();
		}
		signatureKey = signatureKey.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		this.database = Room.databaseBuilder(context, StatDatabase.class, StringDecoder.decode(new byte[]{}, new byte[]{}) + signatureKey).build();
	}

	public static StatEventDao getStatDao() {
		return getDatabase().statDao();
	}

	public static StatDatabase getDatabase() {
		if (instance == null) {
			synchronized (StatDatabaseHolder.class) {
				if (instance == null) {
					instance = new StatDatabaseHolder();
				}
			}
		}
		return instance.database;
	}
}
