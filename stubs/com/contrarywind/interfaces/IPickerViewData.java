// Stand-in for Android-PickerView 4.x (wheelview) IPickerViewData: an option that gives its own label;
// the picker shows other options by their toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
