package dranero.com.mast.ui.widgets;

import dranero.com.mast.R;
import dranero.com.mast.ui.fragment.RetrieveHistoryFragment;

import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The outlet history table of RetrieveHistoryFragment. A header row holds the corner label and the
 * call dates; below it each row starts with the product name and holds one cell per date. The
 * table scrolls both ways.
 */
public class TableMainLayout extends ScrollView implements RetrieveHistoryFragment.OnLoadComplete {

    private FragmentActivity context;
    private TableLayout table;

    /**
     * Asks the fragment for the history once this view has been added, so that a fragment with
     * no history can already leave the screen.
     */
    public TableMainLayout(FragmentActivity context, final RetrieveHistoryFragment fragment) {
        super(context);
        this.context = context;
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        table = new TableLayout(context);
        HorizontalScrollView horizontalScroll = new HorizontalScrollView(context);
        horizontalScroll.addView(table);
        addView(horizontalScroll);
        post(new Runnable() {
            @Override
            public void run() {
                fragment.getOutletType(TableMainLayout.this);
            }
        });
    }

    @Override
    public void onLoadSuccess(ArrayList<String> productNames, ArrayList<String> dateHeaders,
                              ArrayList<RetrieveHistoryFragment.ModelHistory> historyRows) {
        table.removeAllViews();
        table.addView(createRow(dateHeaders, true));
        for (int i = 0; i < historyRows.size(); i++) {
            ArrayList<String> cells = new ArrayList<>();
            cells.add(productNames.get(i));
            cells.addAll(historyRows.get(i).getData());
            table.addView(createRow(cells, false));
        }
    }

    private TableRow createRow(ArrayList<String> cells, boolean isHeader) {
        TableRow row = new TableRow(context);
        for (String text : cells) {
            TextView cell = new TextView(context);
            cell.setText(text);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cell.setTextColor(ContextCompat.getColor(context, R.color.rowTextColor));
            cell.setBackgroundResource(isHeader ? R.drawable.wh_history_header_cell : R.drawable.wh_history_cell);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    getResources().getDisplayMetrics());
            cell.setPadding(padding, padding, padding, padding);
            row.addView(cell);
        }
        return row;
    }
}
