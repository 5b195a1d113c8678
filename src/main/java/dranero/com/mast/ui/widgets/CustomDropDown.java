/*
 * Shows a list of strings in a PopupWindow placed just below an anchor view and reports the tapped
 * row's position and text to a popUpWindowItemClick listener. The constructor records the anchor's
 * screen rectangle and a height cap based on screen width. It also splits the strings so that
 * `items` holds at most the first 20 and `pendingItems` holds the rest. `createSpinnerPopUp`
 * builds the window and sizes it from that first batch. Its scroll listener moves every pending
 * string into `items` once the end of the list is shown. `items` is shared by the outer class and
 * `DropDownAdapter`, so the adapter rows and the click index refer to the same list.
 */
package dranero.com.mast.ui.widgets;

import dranero.com.mast.R;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.UIUtil;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class CustomDropDown {
    private DropDownAdapter adapter;
    private Context context;
    public popUpWindowItemClick popupwindowitemclick;
    private Rect anchorRect;
    private PopupWindow popupWindow;
    private DisplayMetrics screenMetrics;
    private int maxHeight = 200;
    private ArrayList<String> items;
    private ArrayList<String> pendingItems;
    private View anchorView;
    private int anchorWidth = 0;

    public CustomDropDown(Context context,View anchorView, String[] filterList) {
        super();
        this.context = context;
        this.anchorView = anchorView;
        // `locateView` runs before `computeMaxHeight`, so its room-below test sees `maxHeight` at
        // its initial 200 rather than the screen-based cap.
        this.anchorRect = locateView(this.anchorView);
        this.screenMetrics = AppUtils.getScreenDimention(context);
        this.maxHeight = computeMaxHeight(screenMetrics);
        this.items = new ArrayList<String>(Arrays.asList(filterList));
        // Must run after `items` is built, because it trims `items` in place and returns the
        // overflow for later paging.
        pendingItems = splitOverflowItems();

    }

    /**
     * Adds up each row's natural height. It inflates a fresh row for every position and measures
     * it with an unspecified (0) spec. The result covers every current item and has no cap.
     */
    private int measureListHeight(DropDownAdapter adapter,ListView listView){
        int listHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View childView = adapter.getView(i, null, listView);
            childView.measure(0, 0);
            listHeight += childView.getMeasuredHeight();
        }
        return listHeight;
    }
    /**
     * Picks a popup height cap in pixels from the screen width, checking bands from widest down.
     * Widths of 900 and up give 800, 700 to 899 give 400, 500 to 699 give 350, and anything
     * narrower gives 300. For example, a 720-pixel-wide screen yields 400.
     */
    private int computeMaxHeight(DisplayMetrics metrics) {
        int maxHeight = 300;
        if(metrics.widthPixels>=900) {
            maxHeight = 800;
        }else if(metrics.widthPixels>=700) {
            maxHeight = 400;
        }else if(metrics.widthPixels>=500) {
            maxHeight = 350;
        }
        else if(metrics.widthPixels<500) {
            maxHeight = 300;
        }
        return maxHeight;
    }

    /**
     * Keeps the first 20 strings in `items` and returns the rest in their original order. For
     * example, 25 strings leave 20 in `items` and return 5. With 20 or fewer, `items` is untouched
     * and an empty list comes back.
     */
    private ArrayList<String> splitOverflowItems(){

        ArrayList<String> remainingItems = new ArrayList<String>();
        ArrayList<String> filteredItems = new ArrayList<String>();

        int imageLoadLimit = 20;
        if(items.size() > imageLoadLimit) {
            for(int i =0 ;i<imageLoadLimit ;i++) {
                filteredItems.add(items.get(i));
            }
            for(int j=imageLoadLimit; j < items.size();j++) {
                remainingItems.add(items.get(j));
            }
            items.clear();
            items.addAll(filteredItems);
        }
        return remainingItems;
    }
    /**
     * Relies on the constructor having produced a non-null `anchorRect`, because the window is
     * placed at its left and bottom.
     */
    public void createSpinnerPopUp(){
        View pwindowView = LayoutInflater.from(context).inflate(R.layout.inflate_customdropdown_popup, null);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(pwindowView);

        // Closes the popup window when touch outside.
        popupWindow.setFocusable(true);

        ListView listViewSort = (ListView) pwindowView.findViewById(R.id.dropDownList);
        // The adapter reads `items` directly, so only the first batch is shown until paging
        // appends the rest.
        adapter = new DropDownAdapter(context);
        listViewSort.setAdapter(adapter);
        listViewSort.setVerticalScrollBarEnabled(false);
        listViewSort.setDivider(null);
        listViewSort.setDividerHeight(0);

        // Pop up item click event
        listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

                if (popupwindowitemclick != null) {
                    // `index` is the adapter position. It matches `items` because paged strings
                    // are only ever appended to the end.
                    popupwindowitemclick.itemClickEvent(index,items.get(index));
                }
                // Dismisses after every tap, whether or not a listener is set.
                popupWindow.dismiss();

            }
        });

        // On scroll for pagination

        listViewSort.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Triggers when the last visible row is the last adapter row. All pending strings
                // are appended in one step, then `pendingItems` is replaced with an empty list so
                // the append happens only once.
                if(adapter != null && pendingItems.size() > 0){
                    if(pendingItems.size() >= 1){
                        if((firstVisibleItem + visibleItemCount) == totalItemCount){
                            adapter.appendItems(pendingItems);
                            pendingItems = new ArrayList<String>();
                        }
                    }
                }
            }
        });
        Drawable background = context.getResources().getDrawable(R.drawable.rounded_corner_grayborder_whitebg);
        // The width is a fixed 75 dp and does not depend on the anchor.
        popupWindow.setWidth(UIUtil.convertDpToPixel(75f));
        // Measured before any paging happens, so the height reflects at most the first 20 rows.
        int expectedHeight = measureListHeight(adapter, listViewSort);
        // Takes the smaller of the measured height and `maxHeight`. For example, 20 rows of 60 px
        // (1200) are capped to `maxHeight`, and the list scrolls inside the window.
        popupWindow.setHeight(expectedHeight>maxHeight? maxHeight : expectedHeight);
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setAnimationStyle(-1);

        // `Gravity.NO_GRAVITY` makes these coordinates absolute screen positions taken from
        // `anchorRect`.
        popupWindow.showAtLocation(pwindowView, Gravity.NO_GRAVITY,anchorRect.left,anchorRect.bottom);


    }


    public popUpWindowItemClick getPopupwindowitemclick() {
        return popupwindowitemclick;
    }

    /**
     * Find the location of given view on screen.
     * @param v : View
     * @return Rect : Rect which contains view's screen location . Rect will include left , right , top and bottom point on screen.
     * */
    public Rect locateView(View v) {
        int location[] = new int[2];
        Rect loc = null;
        if(v != null) {
            try {
                // If this throws `NullPointerException`, the method returns null; it also returns
                // null for a null view.
                v.getLocationOnScreen(location);
            } catch (NullPointerException ignore) {
                return loc;
            }
            loc = new Rect();
            loc.left = location[0];
            // The top is the anchor's screen y, moved up by the anchor's height and then down by
            // 10 px.
            loc.top = location[1] - v.getHeight() + 10;

            DisplayMetrics displayMetrics = context.getResources()
                    .getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;

            loc.right = loc.left + v.getWidth();
            anchorWidth = v.getWidth();
            // Example: an anchor at y 1000 with height 100 gives a top of 910. On a 1280-px-tall
            // screen with `maxHeight` 200, 910 + 200 fits, so the bottom is 910 + 80 = 990 and the
            // popup opens there. If it does not fit, the bottom is the top minus the anchor
            // height.
            if (loc.top + maxHeight > screenHeight) {

                loc.bottom = loc.top - v.getHeight();
            } else {

                loc.bottom = loc.top + (int) (v.getHeight() * 0.80f);
            }

        }
        return loc;

    }

    public void setPopupwindowitemclick(popUpWindowItemClick popupwindowitemclick) {
        this.popupwindowitemclick = popupwindowitemclick;
    }


    /**
     * Interface which contains method for Reading list item click event.
     * */
    public interface popUpWindowItemClick{public void  itemClickEvent(int position,String valueStr);}


    private class DropDownAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater = null;

        public DropDownAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }


        /**
         * Appends to the shared `items` list and notifies the list so the new rows appear. A null
         * argument is ignored.
         */
        public void appendItems(ArrayList<String> pItems) {
            if(pItems != null){
                items.addAll(pItems);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {

            return items.size();
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }
        private class DropDownViewHolder{
            TextView titleView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            DropDownViewHolder viewHolder;

            // A new row is inflated only when nothing is recycled. Its holder is stored as a tag
            // so recycled rows skip `findViewById`.
            if (convertView == null) {

                viewHolder = new DropDownViewHolder();
                convertView = inflater.inflate(R.layout.inflate_pager_text, null);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.psts_tab_title);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (DropDownViewHolder) convertView.getTag();
            }

            viewHolder.titleView.setText(items.get(position).toString());
            viewHolder.titleView.setTypeface(null, Typeface.NORMAL);
            // Both branches set a color, so a row recycled from position 0 does not keep the
            // first-row color.
            if (position == 0) {
                viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.yes_drop_down_color));

            } else {
                viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.no_drop_down_color));
            }

            return convertView;
        }

    }

}
