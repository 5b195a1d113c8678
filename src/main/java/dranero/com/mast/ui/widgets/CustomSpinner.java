/*
 * Shows a list of strings in a PopupWindow as wide as an anchor view and passes the tapped string
 * to a popUpWindowItemClick listener. The constructor computes a screen-based height cap, then the
 * anchor's screen rectangle and width. It keeps at most 20 strings in `items` and holds the rest
 * in `pendingItems`. `createSpinnerPopUp` sizes and shows the window, and scrolling to the end
 * appends the held strings to the shared `items` list. The popup opens below the anchor, or is
 * moved up when the capped height would run past the screen bottom.
 */
package dranero.com.mast.ui.widgets;

import dranero.com.mast.R;
import dranero.com.mast.util.AppUtils;

import android.content.Context;
import android.graphics.Rect;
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

public class CustomSpinner {
    private SpinnerAdapter adapter;
    private Context context;
    public popUpWindowItemClick popupwindowitemclick;
    private Rect anchorRect;
    private PopupWindow popupWindow;
    private DisplayMetrics screenMetrics;
    private int maxHeight = 300;
    private ArrayList<String> items;
    private ArrayList<String> pendingItems;
    private View anchorView;
    private int anchorWidth = 0;

    public CustomSpinner(Context context, View anchorView, String[] filterList) {
        super();
        this.context = context;
        this.anchorView = anchorView;
        // locateView runs after maxHeight is computed from the screen, and it sets the anchorWidth
        // used later for the popup width.
        this.screenMetrics = AppUtils.getScreenDimention(context);
        this.maxHeight = computeMaxHeight(screenMetrics);
        this.anchorRect = locateView(this.anchorView);
        this.items = new ArrayList<String>(Arrays.asList(filterList));
        pendingItems = splitOverflowItems();

    }

    /**
     * Adds up each row's natural height, measuring a freshly inflated row per position with an
     * unspecified (0) spec, and then adds extra space.
     */
    private int measureListHeight(SpinnerAdapter adapter,ListView listView){
        int listHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View childView = adapter.getView(i, null, listView);
            childView.measure(0, 0);
            listHeight += childView.getMeasuredHeight();
        }
        // Guards the divisions below against zero items; an empty list yields 0.
        if (adapter.getCount() == 0) {
            return listHeight;
        }
        // Adds half of an average row height as extra space
        return listHeight/adapter.getCount()/2 + listHeight ;
    }
    /**
     * Bands by screen width: 900 and up gives 800, 700 to 899 gives 400, 500 to 699 gives 350, and
     * anything narrower gives 300. For example, a 600-px-wide screen yields 350.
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
     * Keeps the first 20 strings in `items` and returns the remainder in order. For example, 30
     * strings leave 20 and return 10. With 20 or fewer, an empty list comes back.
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
     * Needs the non-null `anchorRect` and the `anchorWidth` produced in the constructor.
     */
    public void createSpinnerPopUp(){
        View pwindowView = LayoutInflater.from(context).inflate(R.layout.inflate_customspinner_popup, null);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(pwindowView);

        // Closes the popup window when touch outside.
        popupWindow.setFocusable(true);

        ListView listViewSort = (ListView) pwindowView.findViewById(R.id.dropDownList);
        adapter = new SpinnerAdapter(context);
        listViewSort.setAdapter(adapter);

        // Pop up item click event
        listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

                if (popupwindowitemclick != null) {
                    // `index` maps into `items`, which stays aligned with the adapter because
                    // paged strings are only appended. The listener receives just the string.
                    popupwindowitemclick.itemClickEvent(items.get(index));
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
                // Triggers once the last visible row is the last adapter row. Every pending string
                // is appended at once, and an empty list replaces `pendingItems` so the append is
                // not repeated.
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
        Drawable background = context.getResources().getDrawable(R.drawable.abc_popup_background_mtrl_mult);
        // Matches the anchor's width as recorded by `locateView`.
        popupWindow.setWidth(anchorWidth);
        // Measured before paging, so at most 20 rows count toward the height.
        int expectedHeight = measureListHeight(adapter, listViewSort);
        // Uses the smaller of the padded row total and `maxHeight`, so long lists scroll inside a
        // window of `maxHeight`.
        popupWindow.setHeight(expectedHeight>maxHeight? maxHeight : expectedHeight);
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setAnimationStyle(-1);
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,anchorRect.left,anchorRect.bottom);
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
                // A `NullPointerException` here, or a null view, makes the method return null.
                v.getLocationOnScreen(location);
            } catch (NullPointerException ignore) {
                return loc;
            }
            loc = new Rect();
            loc.left = location[0];
            loc.top = location[1] ;

            DisplayMetrics displayMetrics = context.getResources()
                    .getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;

            loc.right = loc.left + v.getWidth();
            anchorWidth = v.getWidth();
            // Example: an anchor at y 1000 with height 100, `maxHeight` 300 and a 1280-px screen.
            // Since 1000 + 300 + 100 > 1280, the bottom is 1000 − 300 + 20 = 720, so a full-height
            // popup spans 720 to 1020. With room, the bottom is the top plus 80% of the anchor
            // height.
            if (loc.top + maxHeight + v.getHeight() > screenHeight) {

                loc.bottom = loc.top - maxHeight + (int) (v.getHeight() * 0.20f);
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
    public interface popUpWindowItemClick{public void  itemClickEvent(String valueStr);}


    private class SpinnerAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater = null;

        public SpinnerAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }


        /**
         * Appends to the shared `items` list and notifies the list so the rows appear. Null is
         * ignored.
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
        private class SpinnerViewHolder{
            TextView titleView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            SpinnerViewHolder viewHolder;

            // Inflates a row only when none is recycled, and keeps its `TextView` in a tag-stored
            // holder for reuse.
            if (convertView == null) {

                viewHolder = new SpinnerViewHolder();
                convertView = inflater.inflate(R.layout.inflate_pager_text, null);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.psts_tab_title);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (SpinnerViewHolder) convertView.getTag();
            }

            viewHolder.titleView.setText(items.get(position).toString());
            return convertView;
        }

    }

}
