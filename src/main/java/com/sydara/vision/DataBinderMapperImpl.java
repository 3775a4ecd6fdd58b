/*
 * Given a layout id and its inflated root view, returns a new generated binding for that view.
 * There are three outcomes: a binding when both the id and the tag match, null for an id not
 * listed, and an exception for a listed id whose tag does not match.
 */
package com.sydara.vision;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.sydara.vision.databinding.ActivityCollectClassListBindingImpl;
import com.sydara.vision.databinding.ActivityDeviceListBindingImpl;
import com.sydara.vision.databinding.ActivityFaceDetectorBindingImpl;
import com.sydara.vision.databinding.FragmentCollectClassListBindingImpl;
import com.sydara.vision.databinding.ItemCollectClassBindingImpl;
import com.sydara.vision.databinding.ItemDeviceBindingImpl;
import com.sydara.vision.databinding.ItemLetterBindingImpl;

/** Maps each data-binding layout, checked by its root's "layout/<name>_0" tag, to its generated binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The root's tag is read once, then compared with each layout's expected string. A null
        // tag fails every check.
        Object tag = view.getTag();
        switch (layoutId) {
            case R.layout.activity_collect_class_list:
                if ("layout/activity_collect_class_list_0".equals(tag)) return new ActivityCollectClassListBindingImpl(component, view);
                break;
            case R.layout.activity_device_list:
                if ("layout/activity_device_list_0".equals(tag)) return new ActivityDeviceListBindingImpl(component, view);
                break;
            case R.layout.activity_face_detector:
                if ("layout/activity_face_detector_0".equals(tag)) return new ActivityFaceDetectorBindingImpl(component, view);
                break;
            case R.layout.fragment_collect_class_list:
                if ("layout/fragment_collect_class_list_0".equals(tag)) return new FragmentCollectClassListBindingImpl(component, view);
                break;
            case R.layout.item_collect_class:
                if ("layout/item_collect_class_0".equals(tag)) return new ItemCollectClassBindingImpl(component, view);
                break;
            case R.layout.item_device:
                if ("layout/item_device_0".equals(tag)) return new ItemDeviceBindingImpl(component, view);
                break;
            case R.layout.item_letter:
                if ("layout/item_letter_0".equals(tag)) return new ItemLetterBindingImpl(component, view);
                break;
            // Unlisted layout ids return null rather than throw.
            default:
                return null;
        }
        // Reached only through a break, that is, a listed layout whose root tag did not match. For
        // example, R.layout.item_device with a tag of "layout/item_letter_0" ends up here.
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                + " is invalid. Received: " + tag);
    }
}
