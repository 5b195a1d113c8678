/*
 * Shows a list of SKU names in RecyclerView rows and reports row taps to a caller-supplied click
 * listener. onCreateViewHolder inflates each row, and the holder looks up its views once.
 * onBindViewHolder then fills in the name, wires the tap and sets the divider for whichever SKU
 * sits at the bound position. The list is held by reference, so its size at each call decides the
 * row count.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.inputdaomodel.SKU;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

public class SaveAndScoreListAdapter extends RecyclerView.Adapter<SaveAndScoreListAdapter.RecViewHolder> {
  private Context                         context;
  /**
   * Must not be null, because getItemCount reads its size directly.
   */
  private List<SKU>                       skuList;
  private RecyclerviewClickListener       clickListener;

  public SaveAndScoreListAdapter(Context context, List<SKU> skuList, RecyclerviewClickListener clickListener) {
    this.context = context;
    this.skuList = skuList;
    this.clickListener = clickListener;
  }

  public static class RecViewHolder extends RecyclerView.ViewHolder {
    MASTTextView nameText;
    MASTTextView countText;
    RelativeLayout itemLayout;
    View divider;

    public RecViewHolder(View view) {
      super(view);
      nameText = (MASTTextView) view.findViewById(R.id.myscore_list_name_TV);
      countText = (MASTTextView) view.findViewById(R.id.myscore_count_TV);
      itemLayout = (RelativeLayout) view.findViewById(R.id.myscore_list_item_RL);
      divider = view.findViewById(R.id.hbar_VW);

    }
  }

  @Override
  public int getItemCount() {
    return skuList.size();
  }

  @Override
  public void onBindViewHolder(final RecViewHolder holder, int position) {

    SKU sku = skuList.get(position);
    holder.nameText.setText(sku.getSkuName());

    holder.itemLayout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        // getAdapterPosition gives the row's position at tap time rather than at bind time, so a
        // row that has moved since binding still reports where it now is. It can be
        // RecyclerView.NO_POSITION (-1) when the holder no longer has a place in the adapter.
        clickListener.onClick(holder.getAdapterPosition());
      }
    });

    // The last row has no divider below it
    if (position == skuList.size() - 1) {
      holder.divider.setVisibility(View.GONE);
    } else {
      // A recycled holder may come from a former last row whose divider was hidden, so every other
      // row must make it visible again.
      holder.divider.setVisibility(View.VISIBLE);

    }
  }

  @Override
  public SaveAndScoreListAdapter.RecViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_myscore_list_item, viewGroup, false);
    SaveAndScoreListAdapter.RecViewHolder viewHolder = new SaveAndScoreListAdapter.RecViewHolder(v);
    return viewHolder;
  }

}
