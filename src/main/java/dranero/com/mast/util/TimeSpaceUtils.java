package dranero.com.mast.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeSpaceUtils {

	public static String getCurrentDate() {

		Calendar calendar = null;
		SimpleDateFormat sdf = null;
		String currentDate = "";

		try {
			calendar = Calendar.getInstance();
			sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			currentDate = sdf.format(calendar.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currentDate;
	}

	public static String getCurrentDateTime() {

		Calendar calendar = null;
		SimpleDateFormat sdf = null;
		String currentDateTime = "";

		try {
			calendar = Calendar.getInstance();
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
			currentDateTime = sdf.format(calendar.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currentDateTime;
	}

	/**
	 * Returns true only when prevSyncDate (dd/MM/yyyy) is at least one whole day before today. For
	 * example, yesterday gives a difference of about 86400 seconds, which rounds to 1 day. A date that cannot
	 * be parsed, such as "", is caught and gives false.
	 */
	public static boolean isSyncRequired(String prevSyncDate) {

		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		String currentDateTime = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
		Date d1;
		Date d2;

		int daysDiff = 0;
		try {
			d1 = sdf.parse(currentDateTime);
			d2 = sdf.parse(prevSyncDate);
			long diff = d1.getTime() - d2.getTime();

			daysDiff = (int) Math.round(TimeUnit.MILLISECONDS.toSeconds(diff) / 86400.0);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return daysDiff > 0;
	}

}
