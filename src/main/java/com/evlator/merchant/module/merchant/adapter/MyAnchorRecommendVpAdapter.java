/*
 * Pages a list of recommended anchors three to a page in a ViewPager, and binds each page's three
 * slots from consecutive list entries. Tapping a slot flips the select flag on the shared bean and
 * adds or removes that anchor's id in ids. The selection survives when a page is destroyed and
 * rebuilt, because instantiateItem rebinds the tick and the frame from isSelect. The caller reads
 * the chosen ids through getIds, and setIds replaces the list that taps write into.
 */
package com.evlator.merchant.module.merchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ItemMerchantMyanchorRecommendBinding;
import com.evlator.merchant.module.merchant.bean.MerchantRecommendAnchorBean;

import java.util.ArrayList;
import java.util.List;

public class MyAnchorRecommendVpAdapter extends PagerAdapter {
    private Context context;
    /**
     * Stored by reference from the constructor; select flags are written straight onto these
     * beans, so the caller's list sees them change.
     */
    private List<MerchantRecommendAnchorBean> list;
    /**
     * Ids of the selected anchors, in tap order; it starts empty and is not filled from beans that
     * arrive already selected.
     */
    private List<String> ids = new ArrayList<>();

    public MyAnchorRecommendVpAdapter(Context context, List<MerchantRecommendAnchorBean> list) {
        this.context = context;
        this.list = list;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public int getCount() {
        // Rounds list.size() / 3 up: 7 entries give 7 % 3 = 1, so 2 + 1 = 3 pages; 6 entries give
        // 2 pages; an empty list gives 0 pages.
        return list.size() % 3 == 0 ? list.size() / 3 : list.size() / 3 + 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated root view itself as the page key, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Casts context to Activity to reach its inflater, so the adapter must be built with an
        // Activity context or this throws ClassCastException.
        ItemMerchantMyanchorRecommendBinding binding = DataBindingUtil.inflate(((Activity) context).
                getLayoutInflater(), R.layout.item_merchant_myanchor_recommend, null, false);
        for (int i = 0; i < 3; i++) {
            // Slot i on a page shows entry position * 3 + i, so page 2 slot 1 shows entry 7; slots
            // past the end of the list stay as the layout inflates them.
            if ((position * 3 + i) < list.size()) {
                //view
                if (i == 0) {
                    binding.tvNameOne.setText(list.get(position * 3 + i).getNickname());
                    binding.tvIdOne.setText("ID:" + list.get(position * 3 + i).getId());
                    binding.tvFansOne.setText("粉丝：" + list.get(position * 3 + i).getFans());
                    // The tick and the frame background both follow isSelect, so a rebuilt page
                    // shows a selection made before it was destroyed.
                    binding.ivSelectOne.setVisibility(list.get(position * 3 + i).isSelect() ? View.VISIBLE : View.INVISIBLE);
                    binding.flOne.setBackground(context.getDrawable(list.get(position * 3 + i).isSelect() ? R.drawable.bg_merchant_myanchor_recommend_headimg : R.drawable.bg_merchant_myanchor_recommend_headimg_no));
                } else if (i == 1) {
                    // Slots two and three are made visible only when the list has an entry for
                    // them.
                    binding.llAnchorTwo.setVisibility(View.VISIBLE);
                    binding.tvNameTwo.setText(list.get(position * 3 + i).getNickname());
                    binding.tvIdTwo.setText("ID:" + list.get(position * 3 + i).getId());
                    binding.tvFansTwo.setText("粉丝：" + list.get(position * 3 + i).getFans());
                    binding.ivSelectTwo.setVisibility(list.get(position * 3 + i).isSelect() ? View.VISIBLE : View.INVISIBLE);
                    binding.flTwo.setBackground(context.getDrawable(list.get(position * 3 + i).isSelect() ? R.drawable.bg_merchant_myanchor_recommend_headimg : R.drawable.bg_merchant_myanchor_recommend_headimg_no));
                } else if (i == 2) {
                    binding.llAnchorThree.setVisibility(View.VISIBLE);
                    binding.tvNameThree.setText(list.get(position * 3 + i).getNickname());
                    binding.tvIdThree.setText("ID:" + list.get(position * 3 + i).getId());
                    binding.tvFansThree.setText("粉丝：" + list.get(position * 3 + i).getFans());
                    binding.ivSelectThree.setVisibility(list.get(position * 3 + i).isSelect() ? View.VISIBLE : View.INVISIBLE);
                    binding.flThree.setBackground(context.getDrawable(list.get(position * 3 + i).isSelect() ? R.drawable.bg_merchant_myanchor_recommend_headimg : R.drawable.bg_merchant_myanchor_recommend_headimg_no));
                }
            }
        }
        //listener
        binding.llAnchorOne.setOnClickListener(view -> {
            // Visibility is set from the flag before the flag is flipped, so the tick ends up
            // matching the new state.
            binding.ivSelectOne.setVisibility(list.get((position * 3) + 0).isSelect() ? View.INVISIBLE : View.VISIBLE);
            if (list.get((position * 3) + 0).isSelect()) {
                list.get((position * 3) + 0).setSelect(false);
                // Removes the first equal id string from ids; the bean's flag keeps this adapter
                // from adding the same id twice.
                ids.remove(list.get((position * 3) + 0).getId());
                binding.flOne.setBackground(context.getDrawable(R.drawable.bg_merchant_myanchor_recommend_headimg_no));
            } else {
                list.get((position * 3) + 0).setSelect(true);
                ids.add(list.get((position * 3) + 0).getId());
                binding.flOne.setBackground(context.getDrawable(R.drawable.bg_merchant_myanchor_recommend_headimg));
            }
        });
        binding.llAnchorTwo.setOnClickListener(view -> {
            binding.ivSelectTwo.setVisibility(list.get((position * 3) + 1).isSelect() ? View.INVISIBLE : View.VISIBLE);
            if (list.get((position * 3) + 1).isSelect()) {
                list.get((position * 3) + 1).setSelect(false);
                ids.remove(list.get((position * 3) + 1).getId());
                binding.flTwo.setBackground(context.getDrawable(R.drawable.bg_merchant_myanchor_recommend_headimg_no));
            } else {
                list.get((position * 3) + 1).setSelect(true);
                ids.add(list.get((position * 3) + 1).getId());
                binding.flTwo.setBackground(context.getDrawable(R.drawable.bg_merchant_myanchor_recommend_headimg));
            }
        });
        binding.llAnchorThree.setOnClickListener(view -> {
            binding.ivSelectThree.setVisibility(list.get((position * 3) + 2).isSelect() ? View.INVISIBLE : View.VISIBLE);
            if (list.get((position * 3) + 2).isSelect()) {
                list.get((position * 3) + 2).setSelect(false);
                ids.remove(list.get((position * 3) + 2).getId());
                binding.flThree.setBackground(context.getDrawable(R.drawable.bg_merchant_myanchor_recommend_headimg_no));
            } else {
                list.get((position * 3) + 2).setSelect(true);
                ids.add(list.get((position * 3) + 2).getId());
                binding.flThree.setBackground(context.getDrawable(R.drawable.bg_merchant_myanchor_recommend_headimg));
            }
        });
        // The page is added to the container before its root is returned as the key.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the root view, so it is removed directly.
        container.removeView((View) object);
    }
}
