/*
 * Backs an expandable list in which each NotificationData is one group with exactly one child. The
 * group row picks an icon and heading from the numeric notification type. It also shows the
 * message, a date and time built from the stored millisecond time, and an arrow that follows the
 * expanded state. The child row splits the message on "$$" and spreads the parts over three text
 * fields. Group and child ids are plain positions, and a recycled view is reused when the list
 * passes one in.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.business.NotificationData;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NotificationExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<NotificationData> notifications;

    public NotificationExpandableListAdapter(Context context, ArrayList<NotificationData> notifications) {
        this.context = context;
        this.notifications = notifications;
    }


    /**
     * Builds day-month-year in the default time zone without zero padding. MONTH is zero-based,
     * hence the +1, so day 5 with MONTH index 2 gives "5-3-" followed by the year. A null argument
     * throws when it is unboxed.
     */
    public String convertDate(Long getTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTime);
        String getday = calendar.get(Calendar.DAY_OF_MONTH) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR);
        return getday;
    }

    /**
     * Produces a 12-hour clock string. It first writes unpadded H:m:s, for example "14:5:9",
     * parses that back with HH:mm:ss (which accepts single digits), then formats the result as
     * "2:05 PM". The seconds are dropped, and the AM/PM text follows the default locale.
     */
    public String convertTime(Long getTime) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTime);
        String time = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");
        Date date = null;
        try {
            date = fmt.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat fmtOut = new SimpleDateFormat("h:mm a");
        return fmtOut.format(date);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A group's single child is the same NotificationData as the group, so childPosition is
        // ignored.
        return notifications.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every group has one child, so this id is always 0.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isExpanded, View view, ViewGroup viewGroup) {

        if (view == null) {
            // Inflated only when there is no recycled view to reuse; every field below is reset,
            // so a reused view keeps no old text.
            view = View.inflate(context, R.layout.notification_child_view, null);
        }
        TextView notificationDetails = (TextView) view.findViewById(R.id.notification_details);
        TextView mjp = (TextView) view.findViewById(R.id.mjp);
        TextView callage = (TextView) view.findViewById(R.id.callage);

        NotificationData notificationData = notifications.get(groupPosition);
        // Message parts are separated by "$$"
        String message[] = notificationData.getMessage().split("\\$\\$");
        // When the message contains "$$", part 0 is not shown in the child, and parts 1 to 3 fill
        // details, mjp and callage. A part the message lacks leaves its field empty.
        if (message.length > 1) {
            // For example, "A$$B$$C" gives details "B", mjp "C" and an empty callage.
            notificationDetails.setText(message[1]);
            mjp.setText(message.length > 2 ? message[2] : "");
            callage.setText(message.length > 3 ? message[3] : "");
        } else {
            // Without "$$", split returns the whole message as its only part. Because split drops
            // trailing empty parts, "A$$" also lands here and shows as "A$$".
            notificationDetails.setText(notificationData.getMessage());
            mjp.setText("");
            callage.setText("");
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Exactly one child per group, whatever the message holds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return notifications.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list yields no groups.
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.notification_group_view, null);
        }
        ImageView notification_arrow = (ImageView) view.findViewById(R.id.notification_arrow);
        ImageView notification_logo = (ImageView) view.findViewById(R.id.notification_logo);
        TextView notification_Heading = (TextView) view.findViewById(R.id.notification_heading);
        TextView notification_time = (TextView) view.findViewById(R.id.notification_time);
        TextView notification_content = (TextView) view.findViewById(R.id.notification_content);
        NotificationData notificationData = notifications.get(groupPosition);
        String mes = notificationData.getMessage();
        String noti_subject[] = notificationData.getMessage().split("\\$\\$");
        // The type string must parse as an int; a null or non-numeric type throws
        // NumberFormatException.
        int notify_type = Integer.parseInt(notificationData.getNotificationType());
        // Type 1 is unlock, types 2, 5 and 6 are alert, type 4 is manual, and any other number
        // falls to the daily branch.
        if (notify_type == 1) {
            notification_logo.setBackgroundResource(R.drawable.ic_unlock);
            notification_Heading.setText("Unlock Notifications");
            notification_content.setText(mes);
        } else if (notify_type == 2 || notify_type == 5 || notify_type == 6) {
            notification_logo.setBackgroundResource(R.drawable.ic_alert);
            notification_Heading.setText("Alert Notifications");
            notification_content.setText(mes);
        } else if (notify_type == 4) {
            //--High priority image--//
            if (!TextUtils.isEmpty(notificationData.getPriority()) && notificationData.getPriority().equals("true")) {
                notification_logo.setBackgroundResource(R.drawable.ic_manual_highpriority);
                notification_content.setText(mes);
            } else {
                notification_logo.setBackgroundResource(R.drawable.ic_manual);
                notification_content.setText(mes);
                notification_content.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
            // An empty sender region gives a generic heading, and otherwise the sender's name is
            // the heading. The region must not be null here.
            if (notificationData.getmSenderRegion().isEmpty()) {
                notification_Heading.setText("Manual Notification");
                notification_content.setText(mes);
            } else {
                notification_Heading.setText(notificationData.getmSenderName());
                notification_content.setText(mes);
            }
        } else {
            notification_logo.setBackgroundResource(R.drawable.ic_manual);
            notification_Heading.setText("Daily Notifications");
            // Daily notifications show only the text before the first "$$", and the child row
            // shows the parts after it.
            notification_content.setText(noti_subject[0]);
            notification_content.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }

        // Date and time are joined with four spaces, for example "5-3-" plus the year, then "
        // 2:05 PM".
        notification_time.setText(convertDate(notificationData.getTime()) + "    " + convertTime(notificationData.getTime()));
        // Shows the up arrow while the group is expanded and the side arrow while it is collapsed.
        notification_arrow.setImageDrawable(isExpanded ? context.getResources().getDrawable(R.drawable.ic_stock_dropup_icon)
                : context.getResources().getDrawable(R.drawable.ic_stock_sidearrow_icon));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
