/*
 * Shows stored notifications in an expandable list, or a no-data text when there are none.
 * onCreate loads the list once from GreenWiz, and onCreateView binds it. Expanding an entry marks
 * it read, saves it, asks the host to recount unread notifications, and collapses the entry opened
 * before it.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.NotificationExpandableListAdapter;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.ui.activity.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;

public class NotificationListFragment extends BaseFragment implements View.OnClickListener {

    private Context context;

    /**
     * Loaded once in onCreate, so a recreated view shows the same list without reloading.
     */
    ArrayList<NotificationData> notifications;
    private NotificationExpandableListAdapter notificationAdapter;

    private ExpandableListView notificationList;
    private TextView noDataText;

    private void populateList(){
        // A null or empty list hides the list view and shows the no-data text.
        if(notifications != null && notifications.size() >0){
            notificationAdapter = new NotificationExpandableListAdapter(getActivity(), notifications);
            notificationList.setAdapter(notificationAdapter);
            notificationList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                // Holds the last expanded group, starting at -1 before any expansion.
                int previousGroup = -1;

                @Override
                public void onGroupExpand(int groupPosition) {
                    // set notification as read
                    NotificationData data = notifications.get(groupPosition);
                    // A read status of 1 marks the item as read, and it is saved at once so the
                    // count below reflects it.
                    data.setReadStatus(1L);
                    GreenWiz.updateNotification(data);
                    // update notification count
                    ((BaseActivity)getActivity()).getUnreadNotificationCount();
                    // Expanding group 2 and then group 5 collapses 2 and records 5. Expanding the
                    // same group again collapses nothing, so only one group stays open.
                    if(groupPosition != previousGroup){
                        notificationList.collapseGroup(previousGroup);
                    }
                    previousGroup = groupPosition;
                }
            });
            notificationList.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        }else{
            notificationList.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    private void bindViews(View view) {
        // Setting a listener makes the root clickable, so touches on empty parts of this screen
        // are consumed here instead of reaching views below it.
        view.setOnClickListener(this);
        notificationList = ((ExpandableListView)view.findViewById(R.id.exp_mast_notification));
        noDataText = ((TextView)view.findViewById(R.id.notification_nodata_TV));
        populateList();
    }

    public static NotificationListFragment getInstance(Object object) {
        NotificationListFragment fragment = new NotificationListFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifications = GreenWiz.getValueForNotification();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);

        bindViews(view);

        return view;
    }

}
