/*
 * Renders the rows of a drug list that is being edited, using one row layout in two states. A bean
 * flagged empty shows a name-entry placeholder and a template link. Any other bean shows its
 * quantity, unit, price, total grams and mode. Taps and key input are forwarded to a host set
 * through setOnClickListener, and without a host most taps do nothing. The adapter writes
 * quantity, edit-mode and cleared fields straight into the beans of the caller's list. Quantity
 * typed into a row flows back through a focus-attached TextWatcher, which then asks the host to
 * refresh.
 */
package com.sysavan.patient.ui.editdrug;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.sysavan.patient.ui.editdrug.editor.PrescriptionEditor;
import com.fh.baselib.utils.ExtendFunKt;

import java.util.List;

/**
 * Every row uses the same holder type. The bind step switches on DrugsBean.isEmpty to decide which
 * views to show, wire and fill.
 */
public class DrugsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the reference passed to the constructor is kept, so binding changes the caller's own
     * beans: quantity, conversion and the edit flag.
     */
    private List<DrugsBean> drugsBeans;
    private Context context;
    public SetOnClickListener setOnClickListener;//接口的对象；
    private int selectNum = -1;
    /**
     * 3 and 4 change the placeholder's link text and which template callback runs. 3 also hides
     * every price label.
     */
    private int fromType = 0;
    /**
     * 0 picks the medicine_everyday hint for the name box, and any other value picks
     * medicine_everyday_name.
     */
    private int keyboardType = 0;
    /**
     * One flag shared by all rows, not one per row. The filled-row branch of a bind sets it false
     * at its start and true at its end, and the quantity watcher ignores edits while it is false.
     */
    private boolean isEditInput = false;
    /**
     * Sets the default visibility of the mode label. The out-of-stock and dose checks later in the
     * bind can still hide or show it.
     */
    private boolean modeEnable = false;// 煎法

    public DrugsAdapter(Context context, List<DrugsBean> drugsBeans, int fromType) {
        this.context = context;
        this.drugsBeans = drugsBeans;
        this.fromType = fromType;
    }

    /**
     * Rebinds every row, because notifyDataSetChanged is used instead of a single-item change.
     */
    public void setPosition(int position) {
        this.selectNum = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_drugs, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The id is just the adapter position, so a row's id changes whenever rows above it are
     * inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder hd = (MyViewHolder) holder;
            DrugsBean bean = drugsBeans.get(position);


            // Holders are recycled. The watcher saved in the tag by an earlier bind must come off
            // first, or typing here would still write into the bean at that earlier position.
            if (hd.edit_num.getTag() instanceof TextWatcher) {
                hd.edit_num.removeTextChangedListener((TextWatcher) hd.edit_num.getTag());
            }
            hd.edit_num.setOnFocusChangeListener(null);
            if (TextUtils.isEmpty(bean.getName())) {
                hd.text_name.setText("");
            } else {
                // Names longer than five characters are cut to five plus an ellipsis, so a
                // seven-character name shows its first five characters and then "...".
                if (bean.getName().length() > 5) {
                    hd.text_name.setText(bean.getName().substring(0, 5) + "...");
                } else {
                    hd.text_name.setText(bean.getName());
                }
            }
            hd.edit_name.setText("");
            hd.edit_name.setHint(keyboardType == 0 ? context.getResources().getString(R.string.medicine_everyday) : context.getResources().getString(R.string.medicine_everyday_name));
            // Only the ten digits are accepted, so quantities cannot be negative or decimal.
            hd.edit_num.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

            // Placeholder row for adding a drug: only the name area and the template link stay
            // visible.
            if (bean.isEmpty()) {
                isEditInput = false;
                Log.e("aabb", "空布局" + bean.isNumOnEdit());
                //如果点击了编辑，显示编辑框
                if (bean.isNameOnEdit()) {
                    hd.edit_name.setVisibility(View.VISIBLE);
                    hd.text_name.setVisibility(View.GONE);
                    editName(bean, hd.edit_name);
                } else {
                    hd.edit_name.setVisibility(View.GONE);
                    hd.text_name.setVisibility(View.VISIBLE);
                }
                hd.btn_add.setVisibility(View.GONE);
                hd.btn_delect.setVisibility(View.GONE);
                hd.edit_num.setVisibility(View.GONE);
                hd.image_remove_item.setVisibility(View.GONE);
                hd.tv_company.setVisibility(View.GONE);
                hd.tv_mode.setVisibility(View.GONE);
                // The link text matches the callback chosen below: getNewTemplateList for fromType
                // 3 or 4, getTemplateList for anything else.
                hd.tv_specs.setText((fromType == 3 || fromType == 4) ? "模板/经典方" : "模板/经典方/历史方");
                ExtendFunKt.setTextColorResource(hd.tv_specs, R.color.colorPrimary);
                hd.tv_specs.setVisibility(View.VISIBLE);
                hd.tv_specs.setOnClickListener(v -> {
                    if (null != setOnClickListener) {
                        if (fromType == 3 || fromType == 4) {
                            setOnClickListener.getNewTemplateList();
                        } else {
                            setOnClickListener.getTemplateList();
                        }
                    }
                });
                hd.edit_num.setVisibility(View.GONE);
                hd.itemView.setOnClickListener(v -> {
                    editName(bean, hd.edit_name);
                });
                // Returning true consumes the touch, so the EditText never gets the system
                // keyboard. Input goes through the host's showKeyboard instead.
                hd.edit_name.setOnTouchListener((v, event) -> {
                    editName(bean, hd.edit_name);
                    return true;
                });

                // The placeholder's quantity and conversion are blanked on every bind, so it never
                // carries values left over from an earlier drug.
                drugsBeans.get(position).setDrug_num("");
                drugsBeans.get(position).setConversion("");
                hd.tv_totalg.setVisibility(View.GONE);
                hd.tv_lack.setVisibility(View.GONE);
                hd.tv_price.setVisibility(View.GONE);
                isEditInput = true;
                hd.tv_dose_int.setVisibility(View.GONE);
            } else {
                isEditInput = false;
                Log.e("aabb", "非空布局" + bean.isNumOnEdit());
                hd.edit_num.setVisibility(View.VISIBLE);
                hd.edit_name.setVisibility(View.GONE);
                hd.text_name.setVisibility(View.VISIBLE);
                // The remove icon shows only on the row that is in quantity-edit mode.
                hd.image_remove_item.setVisibility(drugsBeans.get(position).isNumOnEdit() ? View.VISIBLE : View.GONE);
                hd.tv_specs.setVisibility(View.GONE);
                hd.edit_num.setText(TextUtils.isEmpty(bean.getDrug_num()) ? "" : bean.getDrug_num());

                hd.tv_totalg.setVisibility(View.GONE);
                hd.tv_lack.setVisibility(View.GONE);
                hd.tv_price.setVisibility(View.GONE);
                // The total is filled in here while the view is still hidden. Its visibility is
                // settled later, from the unit, the stock status and the dose flag.
                hd.tv_totalg.setText(setTotalNumValue(bean));

                hd.tv_price.setVisibility(TextUtils.isEmpty(bean.getNum()) ? View.GONE : View.VISIBLE);
                // An empty price string shows as "¥0" rather than a bare currency sign.
                hd.tv_price.setText("¥" + ("".equals(bean.drugsPrice()) ? "0" : bean.drugsPrice()));

                hd.tv_company.setText(TextUtils.isEmpty(bean.getUnit_name()) ? "" : bean.getUnit_name());
                if (modeEnable) {
                    hd.tv_mode.setVisibility(View.VISIBLE);
                } else {
                    hd.tv_mode.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(bean.getMode())) {
                    if (bean.isNumOnEdit()) {
                        hd.tv_mode.setText("煎法  ");
                        ExtendFunKt.setTextColorResource(hd.tv_mode, R.color.color_1890FF);
                    } else {
                        hd.tv_mode.setText("");
                        ExtendFunKt.setTextColorResource(hd.tv_mode, R.color.txtBlackA5);
                    }
                } else {
                    if (bean.isNumOnEdit()) {
                        ExtendFunKt.setTextColorResource(hd.tv_mode, R.color.color_1890FF);
                        hd.tv_mode.setText(bean.getMode() + "  ");
                    } else {
                        // "煎法" is the placeholder label. Outside edit mode it counts as no mode
                        // and is shown blank, and any real mode gets two trailing spaces.
                        hd.tv_mode.setText("煎法".equals(bean.getMode()) ? "" : bean.getMode() + "  ");
                        ExtendFunKt.setTextColorResource(hd.tv_mode, R.color.txtBlackA5);
                    }
                }
                // The quantity currently typed is copied into the bean before showMode, so
                // choosing a mode does not lose unsaved input.
                hd.tv_mode.setOnClickListener(v -> {
                    if (null != setOnClickListener && bean.isNumOnEdit()) {
                        if (TextUtils.isEmpty(hd.edit_num.getText().toString().trim())) {
                            bean.setDrug_num("");
                        } else {
                            bean.setDrug_num(hd.edit_num.getText().toString().trim());
                        }
                        setOnClickListener.showMode(bean);
                    }
                });
                // In edit mode the cursor goes to the end of the quantity and the host's numeric
                // keyboard opens for this row. This happens on every bind of the row.
                if (bean.isNumOnEdit()) {
                    hd.edit_num.setSelection(hd.edit_num.getText().toString().trim().length());
                    if (null != setOnClickListener) {
                        drugsBeans.get(position).setNumOnEdit(true);
                        hd.btn_delect.setVisibility(View.GONE);
                        hd.btn_add.setVisibility(View.GONE);
                        hd.tv_specs.setVisibility(View.GONE);
                        setOnClickListener.showNumKeyboard(hd.edit_num, bean);
                    }
                } else {
                    hd.edit_num.setEnabled(true);
                    hd.btn_delect.setVisibility(View.GONE);
                    hd.btn_add.setVisibility(View.GONE);
                }

                ExtendFunKt.setTextColorResource(hd.text_name, R.color.txtBlackD8);
                if (modeEnable) {
                    hd.tv_mode.setVisibility(View.VISIBLE);
                } else {
                    hd.tv_mode.setVisibility(View.GONE);
                }
                hd.tv_company.setVisibility(View.VISIBLE);
                hd.image_remove_item.setOnClickListener(v -> {
                    if (null != setOnClickListener) {
                        Log.e("aabb", "adapter: delectitem" + position + bean);
                        setOnClickListener.delectItem(bean);
                    }
                });
                hd.btn_delect.setOnClickListener(v -> {
                    // Decrement stops at 1: "3" becomes "2", while "1" and empty text stay
                    // unchanged. Text that fails to parse is ignored.
                    if (hd.edit_num.length() == 0) return;
                    try {
                        int num = Integer.parseInt(hd.edit_num.getText().toString());
                        if (num <= 1) return;
                        num = num - 1;
                        bean.setDrug_num(String.format("%d", num));
                        hd.edit_num.setText(String.format("%d", num));
                        hd.tv_totalg.setText(setTotalNumValue(bean));
                    } catch (Exception e) {
                    }
                });
                // Increment starts from 1 when the text is empty or fails to parse, so "" becomes
                // "1" and "7" becomes "8".
                hd.btn_add.setOnClickListener(v -> {
                    int add = 1;
                    try {
                        add = Integer.parseInt(hd.edit_num.getText().toString()) + 1;
                    } catch (Exception e) {
                    }
                    hd.edit_num.setText(String.format("%d", add));
                    bean.setDrug_num(String.format("%d", add));
                    hd.tv_totalg.setText(setTotalNumValue(bean));
                });
                // The tapped row is marked as being edited before the host is told. The position
                // was captured at bind time, so it is only accurate until the list shifts and rows
                // rebind.
                hd.itemView.setOnClickListener(v -> {
                    if (null != setOnClickListener) {
                        Log.e("aabb", "hd.itemView.setOnClickListener:" + position);
                        drugsBeans.get(position).setNumOnEdit(true);
                        setOnClickListener.onItemClick(position);
                    }
                });
                // The touch is consumed so the field never opens the system keyboard. Instead the
                // row enters edit mode through the host, the same way a row tap does.
                hd.edit_num.setOnTouchListener((v, event) -> {
                    Log.e("aabb", "edit_num:OnTouch");
                    if (null != setOnClickListener) {
                        drugsBeans.get(position).setNumOnEdit(true);
                        setOnClickListener.onItemClick(position);
                    }
                    return true;
                });
                hd.image_add_item.setOnClickListener(v -> {
                    if (null != setOnClickListener) {
                        setOnClickListener.addSelectItem(bean);
                    }
                });
                // The total is hidden for gram units and for beans with an empty num, since the
                // total would add nothing.
                hd.tv_totalg.setVisibility(("g".equals(bean.getUnit_name())||"克".equals(bean.getUnit_name())||bean.getNum().isEmpty()) ? View.GONE : View.VISIBLE);

                if (bean.isNumOnEdit() && (bean.getName() != null || !"".equals(bean.getName()))) {
                    // A new watcher is made on every bind of an editing row, but it is only
                    // attached once the quantity field gains focus.
                    TextWatcher numWatcher = new TextWatcher() {

                        @Override
                        public void afterTextChanged(Editable s) {
                            Log.e("aabb", "afterTextChanged----" + s.toString() + "--- isEditInput****:" + isEditInput);
                            if (!isEditInput) return;
                            Log.e("aabb", "afterTextChanged----" + s.toString() + "--- ****:" + position);

                            // The work is posted to run after the current text event. Rows may be
                            // removed before it runs, so it checks the list size first.
                            hd.edit_num.postDelayed(() -> {
                                if (drugsBeans.size() - 1 < position) return;
                                if (drugsBeans.get(position).isNumOnEdit()) {
                                    //如果输入框发生了变化，说明数量变化了，需要重新赋值给当前position所在的的对象；
                                    if (drugsBeans.get(position).getName() != null && drugsBeans.get(position).getName() != "") {
                                        drugsBeans.get(position).setDrug_num(s.toString());
                                        // The host is asked to refresh after each accepted
                                        // quantity change.
                                        setOnClickListener.refreshData();
                                        Log.e("aabb", "afterTextChanged----" + s.toString() + "---输入框发生变化，赋值给当前position所在的的对象--position:" + position + drugsBeans.get(position).isNumOnEdit());
                                    }
                                    if (TextUtils.isEmpty(s)) {
                                        hd.tv_price.setVisibility(View.GONE);
                                        hd.tv_totalg.setVisibility(View.GONE);
                                    } else {
                                        if (!TextUtils.isEmpty(drugsBeans.get(position).getSale_price())) {
                                            hd.tv_price.setText("¥" + drugsBeans.get(position).drugsPrice());
                                            hd.tv_totalg.setText(setTotalNumValue(drugsBeans.get(position)));
                                            Log.e("aabb", "afterTextChanged----tv_price" + s.toString() + "---" + drugsBeans.size() + "****:" + position+"--isNumOnEdit"+drugsBeans.get(position).isNumOnEdit());
                                            hd.tv_price.setVisibility(View.VISIBLE);
                                            hd.tv_totalg.setVisibility(View.VISIBLE);

                                            if (fromType == 3)//fromType 为 3 时隐藏价格
                                                hd.tv_price.setVisibility(View.GONE);
                                        }
                                    }
                                    // Turns the shared flag back on after the deferred update, so
                                    // later keystrokes are processed.
                                    isEditInput = true;
                                }
                            }, 0);

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                    };

                    // The watcher goes on only when focus is gained. It is kept in the view tag so
                    // the next bind of this holder can remove it.
                    hd.edit_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                hd.edit_num.addTextChangedListener(numWatcher);
                                hd.edit_num.setTag(numWatcher);
                                hd.tv_dose_int.setVisibility(View.GONE);
                                hd.tv_price.setVisibility(fromType != 3 ? View.VISIBLE : View.GONE);//fromType 为 3 时不显示价格
                                hd.tv_totalg.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

                // An out-of-stock drug shows only its shortage label. Price, mode, total and dose
                // hint are all hidden.
                if (bean.getStatusBool()) {
                    hd.tv_lack.setVisibility(View.VISIBLE);
                    hd.tv_price.setVisibility(View.GONE);
                    hd.tv_mode.setVisibility(View.GONE);
                    hd.tv_totalg.setVisibility(View.GONE);
                    hd.tv_dose_int.setVisibility(View.GONE);
                } else {
                    hd.tv_lack.setVisibility(View.GONE);
                    if (drugsBeans.get(position).isDoseInt()) {
                        hd.tv_price.setVisibility(View.VISIBLE);
                        hd.tv_mode.setVisibility(View.VISIBLE);
                        hd.tv_totalg.setVisibility(View.VISIBLE);
                        hd.tv_dose_int.setVisibility(View.GONE);
                        // Even for a dose-valid drug, mode shows only when the current store's
                        // type id is 1. A missing store or store type hides it.
                        if (PrescriptionEditor.Companion.init().getStoreArea().getCurrentStore() != null && PrescriptionEditor.Companion.init().getStoreArea().getCurrentStore().getStoreType() != null && PrescriptionEditor.Companion.init().getStoreArea().getCurrentStore().getStoreType().getTypeid() == 1) {
                            hd.tv_mode.setVisibility(drugsBeans.get(position).isDoseInt() ? View.VISIBLE : View.GONE);
                        } else {
                            hd.tv_mode.setVisibility(View.GONE);
                        }
                    } else {
                        // After 20 ms the hint shows only if the holder is still bound to this
                        // same bean, so a recycled row never gets a hint meant for another drug.
                        hd.edit_num.postDelayed(() -> {
                            int current = hd.getAdapterPosition();
                            if (current == RecyclerView.NO_POSITION || current >= drugsBeans.size() || drugsBeans.get(current) != bean) return;
                            if (!bean.isNumOnEdit()) {
                                hd.tv_dose_int.setVisibility(View.VISIBLE);
                                hd.tv_price.setVisibility(View.GONE);
                                hd.tv_mode.setVisibility(View.GONE);
                                hd.tv_totalg.setVisibility(View.GONE);
                            }
                        }, 20);

                    }
                    if (fromType == 3)//fromType 为 3 时隐藏价格
                        hd.tv_price.setVisibility(View.GONE);
                }
                // Reapplied after the stock and dose branches, so the remove icon still follows
                // the edit flag.
                hd.image_remove_item.setVisibility(drugsBeans.get(position).isNumOnEdit() ? View.VISIBLE : View.GONE);
                isEditInput = true;
                if (fromType == 3)//fromType 为 3 时隐藏价格
                    hd.tv_price.setVisibility(View.GONE);
                // The shortage label is reapplied from the stock status last, so it wins over
                // anything set earlier in the bind.
                hd.tv_lack.setVisibility(bean.getStatusBool() ? View.VISIBLE : View.GONE);
            }

        }
    }

    /**
     * Opens the host's name keyboard for the placeholder. Without a host it does nothing.
     */
    private void editName(DrugsBean bean, EditText editText) {
        if (null != setOnClickListener) {
            setOnClickListener.showKeyboard(editText, bean);
        }
    }

    @Override
    public int getItemCount() {
        return drugsBeans.size();
    }

    /**
     * Looks up every child view once per inflated row, and each bind reuses those references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public EditText edit_num;
        public EditText edit_name;
        public ImageView image_remove_item;
        public ImageView image_add_item;
        public TextView tv_company;
        public Button btn_delect;
        public Button btn_add;
        public TextView text_name;
        public TextView tv_totalg;
        public TextView tv_price;
        public TextView tv_lack;
        public TextView tv_specs;
        public TextView tv_mode;
        public TextView tv_dose_int;


        public MyViewHolder(View itemView) {
            super(itemView);
            image_remove_item = itemView.findViewById(R.id.image_remove_item);
            edit_name = (EditText) itemView.findViewById(R.id.edit_name);
            edit_num = (EditText) itemView.findViewById(R.id.edit_num);
            tv_company = (TextView) itemView.findViewById(R.id.tv_company);
            tv_mode = (TextView) itemView.findViewById(R.id.tv_mode);
            tv_specs = (TextView) itemView.findViewById(R.id.tv_specs);
            btn_delect = (Button) itemView.findViewById(R.id.btn_delect);
            btn_add = (Button) itemView.findViewById(R.id.btn_add);
            image_add_item = itemView.findViewById(R.id.image_add_item);
            text_name = (TextView) itemView.findViewById(R.id.text_name);
            tv_totalg = (TextView) itemView.findViewById(R.id.tv_totalg);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            // The field name differs from its layout id, tv_lack_drugstore.
            tv_lack = (TextView) itemView.findViewById(R.id.tv_lack_drugstore);
            tv_dose_int = (TextView) itemView.findViewById(R.id.tv_dose_int);

        }
    }

    //点击事件接口
    public interface SetOnClickListener {
        /**
         * Called after a row or its quantity field is tapped, once that bean has been marked as
         * being edited.
         */
        void onItemClick(int position);

        /**
         * Called from the remove icon with the row's bean, not its position.
         */
        void delectItem(DrugsBean bean);

        void addSelectItem(DrugsBean bean);

        /**
         * Called from the placeholder link when fromType is neither 3 nor 4.
         */
        void getTemplateList();

        /**
         * Called from the placeholder link when fromType is 3 or 4.
         */
        void getNewTemplateList();

        /**
         * Receives the placeholder's name box, so the host can drive text entry itself.
         */
        void showKeyboard(EditText editText, DrugsBean bean);

        /**
         * Receives the quantity box of the editing row on every bind of that row.
         */
        void showNumKeyboard(EditText editText, DrugsBean bean);

        /**
         * Called with the bean after the typed quantity has been copied into it.
         */
        void showMode(DrugsBean bean);

        /**
         * Called after each quantity change that the watcher writes into a bean.
         */
        void refreshData();
    }


    public void setOnClickListener(SetOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    /**
     * No rebind is triggered here, so the new value only takes effect on the next bind.
     */
    public void setModeEnable(boolean modeEnable) {
        this.modeEnable = modeEnable;

    }

    /**
     * Builds the total label with the number shown in red. For example, a totalNumInt of 30 gives
     * "共30克,", five characters, and the span from index 1 to length minus 2, that is 1 to 3,
     * covers exactly "30".
     */
    public SpannableString setTotalNumValue(DrugsBean bean) {
        //单位为空或已经是克时不显示总克数
        if (bean.getUnit_name() == null || "".equals(bean.getUnit_name()) || "g".equals(bean.getUnit_name()) || "克".equals(bean.getUnit_name()))
            return new SpannableString("");
        String totalNum = "共" + bean.totalNumInt() + "克,";
        SpannableString content = new SpannableString(totalNum);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#D74326")), 1, totalNum.length() - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

    /**
     * Like setModeEnable, this only affects rows bound after the call.
     */
    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
    }
}
