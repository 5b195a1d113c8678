/*
 * Shows an outlet's stored visit history as a table for one filter, with a row per product group
 * and a column per call date. onCreateView maps the outlet's floating option to a top-bar title
 * and a numeric filterCode, then returns a TableMainLayout constructed with this fragment.
 * getOutletType reads the history list from GreenWiz, and buildHistoryRows groups it on a
 * background task and hands product names, date headers and cell rows to an OnLoadComplete
 * listener on the main thread. The outlet is held in a static field that getInstance sets, so
 * every instance shares the latest one. A broadcast naming a different filter reopens the fragment
 * with that filter.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.OutletHistoryDto;
import dranero.com.mast.model.business.OutletList;
import dranero.com.mast.model.business.RetrieveHistoryResponse;
import dranero.com.mast.model.inputdatamodel.PayeeOutletDetail;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.TableMainLayout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;

@SuppressWarnings("deprecation")
public class RetrieveHistoryFragment extends BaseFragment {
	/**
	 * Variable: filterCode code of the selected history filter, e.g. 1 for
	 * opening stock, 2 for closing stock
	 */
	private String filterCode = "";


	private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
	private final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
	private Call<RetrieveHistoryResponse> historyCall;
    /**
     * Shared result list, cleared and refilled on the background thread in buildHistoryRows and
     * then passed by reference to the listener, so a later load replaces the contents the listener
     * was given earlier.
     */
    private ArrayList<ModelHistory> historyRows = new ArrayList<ModelHistory>();
	/**
	 * Host activity stored in onAttach; it is cast to BaseActivity to show messages and is used to
	 * register and unregister filterReceiver.
	 */
	private Context context;


	/**
	 * Static, so it outlives any one instance; getInstance overwrites it, and onCreateView,
	 * onResume, updateTitle, getOutletType, the receiver and onPostExecute all read it.
	 */
	private static PayeeOutletDetail outletDetail;



	/**
	 * fetch outlet history from local storage
	 */
	private void fetchHistory(final String outletId, final String skuID,
                              final String outletType,
                              final OnLoadComplete listener) {

		// Any exception is printed and swallowed, and then the listener is never called. A null or
		// empty list shows the no-history message and leaves the screen through onBackPressed
		// instead of building a table.
		try {
			final ArrayList<OutletList> outletList = GreenWiz.getHistoryList(outletId);

			if (outletList != null && outletList.size() > 0) {
				buildHistoryRows(outletList, skuID, listener);

			} else {

                ((BaseActivity) context).showMessage(getString(R.string.no_history_found));
                getActivity().onBackPressed();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on THREAD_POOL_EXECUTOR: onPreExecute shows the loader, doInBackground builds the
	 * task's lists and historyRows, and onPostExecute hides the loader and delivers them. The
	 * second argument is the filterCode that getOutletType passed through fetchHistory's skuID
	 * parameter.
	 */
	private void buildHistoryRows(final ArrayList<OutletList> outletList, final String filterCode, final OnLoadComplete listener) {

		new AsyncTask<Void, Void, Void>() {

			// One product company name per group, in the same order as historyRows.
			ArrayList<String>  productNames= new ArrayList<>();

			// Corner label first, then the call dates of the longest group.
			ArrayList<String>  dateHeaders = new ArrayList<>();

			// Index of the first longest group; it stays -1 only if no groups were built.
			int maxIndex = -1;

			@Override
			protected Void doInBackground(Void... params) {
				ArrayList<OutletHistoryDto> outletHistoryDtos = new ArrayList<>();
				OutletHistoryDto outletHistoryDto;
				ArrayList<OutletList> outletHistoryList;


				// group consecutive entries by outlet code and product id
				for (int i = 0; i < outletList.size();) {
					// The key is the outlet code concatenated with the product id. Only adjacent
					// entries with an equal key join a group, so input order decides grouping:
					// keys A, A, B, A give three groups [A, A], [B], [A]. The first entry always
					// matches its own key, so each group has at least one entry and i always
					// advances.
					String key = outletList.get(i).getOutletCode()+ outletList.get(i).getProductId();
					outletHistoryDto = new OutletHistoryDto();
					outletHistoryDto.setSkuId(outletList.get(i).getProductId());
					outletHistoryList = new ArrayList<>();
					while (i < outletList.size() && key.equals(outletList.get(i).getOutletCode() + outletList.get(i).getProductId())) {

						outletHistoryList.add(outletList.get(i));


						i++;
					}
					outletHistoryDto.setOutletList(outletHistoryList);

					outletHistoryDtos.add(outletHistoryDto);
				}





				// Filter code "5", which onCreateView sets for a retailer's price option, gives
				// the label "INR  /  DATE"; every other code gives "SKU /  DATE".
				String date = "DATE";


				if (filterCode.equals("5")) {
					date = "INR  /  " + date;
				}else{
					date = "SKU /  " + date;
				}
				// Create Date cell in Table
				dateHeaders.add(date);


                // Cleared before filling so a repeated load does not append to the previous rows.
                historyRows.clear();

				if (outletHistoryDtos != null
						&& outletHistoryDtos.size() > 0) {

					int maxSize = 0;

					// find the longest history list
					for (int i = 0; i < outletHistoryDtos.size(); i++) {
						OutletHistoryDto dto = outletHistoryDtos.get(i);
						// Strict > keeps the first of equally long groups: sizes 2, 3, 3 give
						// maxSize 3 and maxIndex 1. Every group has an entry, so maxIndex is set
						// whenever any group exists.
						if (dto != null
								&& dto.getOutletList() != null
								&& dto.getOutletList().size() > 0
								&& dto.getOutletList().size() > maxSize) {
							maxSize = dto.getOutletList().size();
							maxIndex = i;

						}

					}

					// Column headers come only from the longest group's call dates, so shorter
					// groups' cells sit under these dates by position, not by matching dates.
					for (int i = 0; i < outletHistoryDtos.get(maxIndex)
                            .getOutletList().size(); i++) {


                        dateHeaders.add(outletHistoryDtos.get(maxIndex).getOutletList().get(i).getCallDate());

					}

					for (int i = 0; i < outletHistoryDtos.size(); i++) {
						ModelHistory history = new ModelHistory();
						ArrayList<OutletList> groups = outletHistoryDtos.get(i)
								.getOutletList();
						if (groups != null && groups.size() > 0) {

                            // The row label is taken from the group's first entry.
                            productNames.add(groups.get(0) .getProductCompany() );


							ArrayList<String> data = new ArrayList<>();

							// Each row is padded to maxSize cells: with maxSize 3, a one-entry
							// group yields [value, "", ""]. Index 0 is always read, since every
							// group has an entry.
							for (int j = 0; j < maxSize; j++) {
								if (j > 0 && groups.size() <= j)
									data.add("");
								else {

									// The field shown is picked by comparing the filter code with
									// BaseActivity's type constants; any other code, including ""
									// before onCreateView has set one, shows the stock value. A
									// null field becomes an empty cell.
									if (filterCode.equals(BaseActivity.TYPE_FRESHNESS)) {

										data.add(groups.get(j).getFreshness() == null ? "" : groups.get(
												j).getFreshness());
									} else if (filterCode.equals(BaseActivity.TYPE_PRICE)) {

										data.add(groups.get(j).getPrice() == null ? "" : groups.get(
												j).getPrice());
									} else if (filterCode.equals(BaseActivity.TYPE_CHILLER)) {

                                        data.add(groups.get(j).getChilledAvalability() == null ? "" : groups.get(
                                                j).getChilledAvalability());
                                    } else if (filterCode.equals(BaseActivity.TYPE_CLOSING)) {

                                        data.add(groups.get(j).getAsPerNorms() == null ? "" : groups.get(
                                                j).getAsPerNorms());
                                    } else {

										data.add(groups.get(j).getStockValue() == null ? "" : groups.get(
												j).getStockValue());
									}
								}
							}

							history.setData(data);
						}
						// One row per group, so historyRows and productNames stay index-aligned.
						historyRows.add(history);
					}


				}
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);

				// The fragment may have been detached while the task ran; then nothing is shown
				// and the listener is not called.
				if (getActivity() == null) {
					return;
				}
				if (((BaseActivity) getActivity()).loader_RL != null) {
                    ((BaseActivity) getActivity()).loader_RL.setVisibility(View.GONE);
                }
                // A wholesaler gets the wholesaler floating menu with the other one hidden; any
                // other outlet type gets the reverse.
                if (outletDetail!= null) {
					if (outletDetail.getOutletType().equals(Config.OUTLET_TYPE_WHOLESALER)) {
                        ((BaseActivity) getActivity()).setFloatingItemVisibilityForWHOLESALER(true);
                        ((BaseActivity) getActivity()).setFloatingItemVisibility(false);
                    } else {
                        ((BaseActivity) getActivity()).setFloatingItemVisibilityForWHOLESALER(false);

                        ((BaseActivity) getActivity()).setFloatingItemVisibility(true);
                    }
                }
				// Runs on the main thread with the lists built in doInBackground.
				listener.onLoadSuccess(productNames, dateHeaders, historyRows);
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				// show loading indicator
				if (((BaseActivity) getActivity()).loader_RL != null) {
					((BaseActivity) getActivity()).loader_RL.setVisibility(View.VISIBLE);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * One table row: the cell strings for a product group, one per date column. setData replaces
	 * the list reference rather than copying it.
	 */
	public class ModelHistory {
		private ArrayList<String> data = new ArrayList<>();

		public ModelHistory() {
		}

		public ArrayList<String> getData() {
			return data;
		}

		public void setData(ArrayList<String> data) {
			this.data = data;
		}

	}

	/**
	 * Stores the argument in the static outletDetail and returns a new instance with no arguments.
	 * A value of another type throws ClassCastException, which is printed and caught, leaving the
	 * previous outlet in place; null is stored and makes onCreateView return an empty view.
	 */
	public static RetrieveHistoryFragment getInstance(Object object) {
		try {

			outletDetail = (PayeeOutletDetail) object;

		}catch (Exception e){
			e.printStackTrace();
		}

		return new RetrieveHistoryFragment();
	}

	/**
	 * Starts the history load: a wholesaler is looked up by its getOutlatCode value, any other
	 * type by its outlet id. outletDetail must be non-null, and filterCode holds the chosen filter
	 * only after onCreateView has run.
	 */
	public void getOutletType(final OnLoadComplete listener) {
		if (outletDetail.getOutletType().equals(Config.OUTLET_TYPE_WHOLESALER)){
			fetchHistory(outletDetail.getOutlatCode(), filterCode, outletDetail.getOutletType(), listener);
		}else {
			fetchHistory(outletDetail.getOutletId(), filterCode, outletDetail.getOutletType(), listener);
		}

	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		// No outlet: an empty placeholder view is returned, and onResume then opens the dashboard.
		if (outletDetail == null) {
			return new View(getActivity());
		}
		// Retailer options not matched fall back to the closing title with code "2", wholesaler
		// options to the opening stock title with code "1". An outlet of neither type keeps the
		// current title and filterCode.
		if (outletDetail.getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
			if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_CHILLER)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_chiller));
                filterCode = "4";
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_PRICE)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_price));
                filterCode = "5";
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_FRESHNESS)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_freshness));
                filterCode = "6";
            } else {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_closing));
                filterCode = "2";
            }

        } else if (outletDetail.getOutletType().equals(Config.OUTLET_TYPE_WHOLESALER)) {

			if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_CLOSING)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_closing));
                filterCode = "2";
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_RECEIPT_DATE)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_receipt_date));
                filterCode = "9";
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_OLD_MFG_DATE)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_oldmanufacturing_date));
                filterCode = "7";
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_QTY_OMD)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_omd));
                filterCode = "8";
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_BREAKAGE)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_breakages));
                filterCode = "10";
            } else {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_opening_stock));
                filterCode = "1";
            }
        }

        return new TableMainLayout(getActivity(), this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (historyCall != null) {
			historyCall.cancel();
		}
	}

	@Override
	public void onPause() {
		// Closes the floating menu whenever the fragment leaves the foreground.
		super.onPause();
		((BaseActivity) getActivity()).floatingButtonClose();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered here and unregistered in onStop, so broadcasts with action "unique_name"
		// reach the fragment only between those callbacks.
		context.registerReceiver(filterReceiver, new IntentFilter(
				"unique_name"));

        if (outletDetail == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
	}

	@Override
	public void onStop() {
		super.onStop();
		context.unregisterReceiver(filterReceiver);
	}

    /**
     * Sets the same titles as onCreateView from the floating option, leaving filterCode and the
     * loaded table unchanged. outletDetail must be non-null.
     */
    public void updateTitle() {
        if (outletDetail.getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
            if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_CHILLER)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_chiller));
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_PRICE)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_price));
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_FRESHNESS)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_freshness));
            } else {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_closing));
            }

        } else if (outletDetail.getOutletType().equals(Config.OUTLET_TYPE_WHOLESALER)) {

            if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_CLOSING)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_closing));
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_RECEIPT_DATE)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_receipt_date));
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_OLD_MFG_DATE)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_oldmanufacturing_date));
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_QTY_OMD)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_omd));
            } else if (outletDetail.getFloatingOption().equals(BaseActivity.TYPE_BREAKAGE)) {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_breakages));
            } else {
                ((BaseActivity) getActivity()).setTopBarTitle(getResources().getString(R.string.menu_filter_opening_stock));
            }
        }
    }

	/**
	 * Receives the table on the main thread: productNames and historyRows by group index, and
	 * dateHeaders with one more entry than each row because its first entry is the corner label.
	 */
	public interface OnLoadComplete {

		void onLoadSuccess( ArrayList<String>  productNames, ArrayList<String>  dateHeaders, ArrayList<ModelHistory> historyRows);

	}
	

    /**
     * When the broadcast's selectedType differs from the current floating option, it is stored on
     * the shared outlet, this fragment is popped, and a fresh RetrieveHistoryFragment is loaded
     * whose onCreateView maps that option to a title and filter code. An equal value does nothing,
     * so choosing the current filter does not reload.
     */
    private BroadcastReceiver filterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (!outletDetail.getFloatingOption().equals(intent.getStringExtra("selectedType"))){
                filterCode=intent.getStringExtra("selectedType");
                outletDetail.setFloatingOption(filterCode);
                getActivity().getSupportFragmentManager().popBackStack();
                ((BaseActivity)getActivity()).loadFragment(FragType.RetrieveHistoryFragment,
                        true, outletDetail);
            }

        }
    };

}
