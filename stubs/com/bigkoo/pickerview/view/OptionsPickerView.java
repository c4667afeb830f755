// Stand-in for Android-PickerView 4.x OptionsPickerView: a small working picker. setPicker takes one,
// two or three linked levels (a null level is left out; level 2 lists are per level-1 index, level 3
// per level-1 and level-2 index). show() opens a dialog at the bottom with a NumberPicker per level,
// each option labelled by its getPickerViewText() if it is an IPickerViewData, else by toString(),
// and a "取消" / "确定" bar; "确定" hands the chosen indexes to the listener (returnData) and closes
// the dialog. With no level-1 option there is nothing to choose, so "确定" only closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;

    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private Dialog dialog;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;
    private View confirmView;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.<T>emptyList();
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (dialog != null) {
            // the levels may differ now, so the next show() builds the wheels anew
            dialog.dismiss();
            dialog = null;
            picker2 = null;
            picker3 = null;
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        fill(picker1, options1Items);
        picker1.setValue(0);
        refreshLevel2();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Hands the chosen index of each level to the listener; a level the picker lacks reads 0. */
    public void returnData() {
        if (listener != null && !options1Items.isEmpty()) {
            listener.onOptionsSelect(picker1.getValue(),
                    picker2 != null ? picker2.getValue() : 0,
                    picker3 != null ? picker3.getValue() : 0,
                    confirmView);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setTextColor(Color.parseColor("#057DFF"));
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        confirmView = confirm;
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        picker1 = addPicker(wheels);
        picker1.setOnValueChangedListener((p, oldVal, newVal) -> refreshLevel2());
        if (options2Items != null) {
            picker2 = addPicker(wheels);
            picker2.setOnValueChangedListener((p, oldVal, newVal) -> refreshLevel3());
        }
        if (options3Items != null) {
            picker3 = addPicker(wheels);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        return d;
    }

    private NumberPicker addPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Level 2 follows the level-1 choice, starting at its first option. */
    private void refreshLevel2() {
        if (picker2 != null) {
            int o1 = picker1.getValue();
            fill(picker2, options2Items != null && o1 < options2Items.size() ? options2Items.get(o1) : null);
            picker2.setValue(0);
        }
        refreshLevel3();
    }

    /** Level 3 follows the level-1 and level-2 choices, starting at its first option. */
    private void refreshLevel3() {
        if (picker3 != null) {
            int o1 = picker1.getValue();
            int o2 = picker2 != null ? picker2.getValue() : 0;
            List<T> items = null;
            if (options3Items != null && o1 < options3Items.size()) {
                List<List<T>> level = options3Items.get(o1);
                if (level != null && o2 < level.size()) {
                    items = level.get(o2);
                }
            }
            fill(picker3, items);
            picker3.setValue(0);
        }
    }

    /** Shows the items' labels; an empty level shows one blank row. */
    private static <E> void fill(NumberPicker picker, List<E> items) {
        String[] labels;
        if (items == null || items.isEmpty()) {
            labels = new String[]{""};
        } else {
            labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                E item = items.get(i);
                labels[i] = item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }
}
