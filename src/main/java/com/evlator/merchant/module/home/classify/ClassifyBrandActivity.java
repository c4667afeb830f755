package com.evlator.merchant.module.home.classify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evlator.baselibrary.base.AbsTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类下的商品
 * One child category: its name as the title and tabs of its 一口价, 乐拍 and 拼单 goods, each page
 * filtered by the category id.
 */
public class ClassifyBrandActivity extends AbsTabLayoutActivity {
    private String name;
    private String id;

    /**
     * name travels as "dataSign" (the title), id as "dataSign2" (the category filter).
     */
    public static void open(Context context, String name, String id) {
        if (context != null) {
            Intent intent = new Intent(context, ClassifyBrandActivity.class);
            intent.putExtra("dataSign", name);
            intent.putExtra("dataSign2", id);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setActTitle(name);
        initViewPager();
        // Keeps all three pages alive, so switching tabs does not reload them.
        mTabLayoutBinding.viewpager.setOffscreenPageLimit(2);
    }

    private void init() {
        name = getIntent().getStringExtra("dataSign");
        id = getIntent().getStringExtra("dataSign2");
    }

    /**
     * The order must match getFragmentTitles index by index.
     */
    @Override
    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(ClassifyYkjFragment.getInstance(id));
        list.add(ClassifyLepaiFragment.getInstance(id));
        list.add(ClassifyPindanFragment.getInstance(id));
        return list;
    }

    @Override
    public List<String> getFragmentTitles() {
        List<String> list = new ArrayList<>();
        list.add("一口价");
        list.add("乐拍");
        list.add("拼单");
        return list;
    }
}
