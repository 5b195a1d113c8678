/*
 * Lets the user tick outlets in a RecyclerView list and mirrors each tick into two selection lists
 * held by the hosting BaseActivity, one of Outlet and one of GetOutletDetailsOutlet. The
 * constructor empties both lists, so each new adapter starts with nothing chosen. Binding shows
 * each OutletDeviation's name, address and id, and sets the image's selected state from the
 * model's flag. Tapping the image toggles the outlet in both activity lists and writes the new
 * state back onto the model, so later rebinds show it. The context passed in must be a
 * BaseActivity, since it is cast on construction and on every tap.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.OutletDeviation;
import dranero.com.mast.model.inputdatamodel.GetOutletDetailsOutlet;
import dranero.com.mast.model.inputdatamodel.Outlet;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class SelectOutletAdapter extends RecyclerView.Adapter<SelectOutletAdapter.MyViewHolder> {

  private Context                   context;

  /**
   * Scratch flag for a single tap: it is set when the outlet was found in and removed from
   * selectedOutlets, and it is reset to false at the end of each click.
   */
  Boolean                           outletSelected         = false;

  /**
   * The same scratch flag, for the deviated-outlet list.
   */
  Boolean                           daviatedOutletSelected = false;

  private List<OutletDeviation>     outletDeviations;

  private RecyclerviewClickListener clickListener;

  private int                       lastSelectedPosition   = -1;

  public SelectOutletAdapter(Context context, List<OutletDeviation> outletDeviations, RecyclerviewClickListener clickListener) {
    this.context = context;
    this.outletDeviations = outletDeviations;
    this.clickListener = clickListener;
    ((BaseActivity) context).selectedOutlets.clear();
    ((BaseActivity) context).selectedDaviatedOutler.clear();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    MASTTextView titleText, osmosysText, locationText;

    ImageView    outletImage;

    public MyViewHolder(View itemView) {
      super(itemView);
      titleText = (MASTTextView) itemView.findViewById(R.id.deviation_outlet_select_title_TV);
      osmosysText = (MASTTextView) itemView.findViewById(R.id.deviation_outlet_select_osmosys_TV);
      locationText = (MASTTextView) itemView.findViewById(R.id.deviation_outlet_select_location_TV);
      outletImage = (ImageView) itemView.findViewById(R.id.deviation_outlet_select_IMG);

    }
  }

  @Override
  public int getItemCount() {
    // A null list and an empty list both give zero rows.
    return outletDeviations != null && outletDeviations.size() > 0 ? outletDeviations.size() : 0;
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {

    if (outletDeviations.get(position) != null) {

      // A null name or address skips the setText, so a recycled row keeps the text it last held in
      // that field.
      if (outletDeviations.get(position).getOutletName() != null) {
        holder.titleText.setText(outletDeviations.get(position).getOutletName());
      }
      if (outletDeviations.get(position).getAddress() != null) {
        holder.locationText.setText(outletDeviations.get(position).getAddress());
      }
      // The image's selected state mirrors the model flag, which the click handler below keeps in
      // step with the activity lists.
      if (outletDeviations.get(position).getSelected()) {

        holder.outletImage.setSelected(true);
      } else {
        holder.outletImage.setSelected(false);

      }
      holder.osmosysText.setText(outletDeviations.get(position).getOutletId());

    }

    holder.outletImage.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        // Flips the image's own selected state at once, so the tap shows without waiting for a
        // rebind.
        if (view.isSelected()) {
          view.setSelected(false);
        } else {
          view.setSelected(true);
        }

        // Toggle the outlet in both selection lists of the activity
        for (Outlet selectedOutlet : ((BaseActivity) context).selectedOutlets) {

          // A match removes the outlet and marks the model unselected. The break leaves the loop
          // right after the removal, so the for-each iterator is not advanced over the changed
          // list.
          if (selectedOutlet.getId().equals(outletDeviations.get(position).getOutletId())) {
            ((BaseActivity) context).selectedOutlets.remove(selectedOutlet);
            outletSelected = true;
            outletDeviations.get(position).setSelected(false);
            break;
          }
        }
        // No match means the outlet was not chosen, so a new Outlet with this row's id and name
        // goes to the activity's setOutlet and the model is marked selected. A first tap on an
        // unchosen outlet adds it, and a second tap finds and removes it.
        if (!outletSelected) {
          Outlet out = new Outlet();
          out.setId(outletDeviations.get(position).getOutletId());
          out.setName(outletDeviations.get(position).getOutletName());
          ((BaseActivity) context).setOutlet(out);

          outletDeviations.get(position).setSelected(true);
        }

        // The deviated list is toggled on its own by the same rule, matched on outlet id, and its
        // result sets the model flag last.
        for (GetOutletDetailsOutlet selectedDeviatedOutlet : ((BaseActivity) context).selectedDaviatedOutler) {

          if (selectedDeviatedOutlet.getOutletid().equals(outletDeviations.get(position).getOutletId())) {
            ((BaseActivity) context).selectedDaviatedOutler.remove(selectedDeviatedOutlet);
            daviatedOutletSelected = true;
            outletDeviations.get(position).setSelected(false);
            break;
          }
        }
        if (!daviatedOutletSelected) {
          // This entry carries the outlet id and outlet type rather than the name.
          GetOutletDetailsOutlet out = new GetOutletDetailsOutlet();
          out.setOutletid(outletDeviations.get(position).getOutletId());
          out.setOutletType(outletDeviations.get(position).getOutletType());
          ((BaseActivity) context).setDaviatedOutlet(out);

          outletDeviations.get(position).setSelected(true);
        }
        // Both flags are reset so the next tap starts from "not found"; left true, a later tap on
        // an unchosen outlet would skip adding it.
        outletSelected = false;
        daviatedOutletSelected = false;
      }
    });

  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_add_deviation_select_outlet_item, parent, false);
    return new MyViewHolder(itemView);
  }
}
