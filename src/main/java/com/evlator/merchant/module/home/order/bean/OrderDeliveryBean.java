package com.evlator.merchant.module.home.order.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A courier company to pick when sending a parcel; the picker shows its name.
 */
public class OrderDeliveryBean implements IPickerViewData {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
