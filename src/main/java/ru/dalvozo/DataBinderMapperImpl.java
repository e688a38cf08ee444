package ru.dalvozo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import ru.dalvozo.databinding.ActivityAppBindingImpl;
import ru.dalvozo.databinding.FragmentWelcomeRegistrationBindingImpl;
import ru.dalvozo.databinding.ViewOnboardingPagesSliderBindingImpl;

/**
 * Maps each binding layout of the app to its binding class, by layout id and by the root's
 * "layout/name_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPP = 1;

  private static final int LAYOUT_FRAGMENTWELCOMEREGISTRATION = 2;

  private static final int LAYOUT_VIEWONBOARDINGPAGESSLIDER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.fragment_welcome_registration, LAYOUT_FRAGMENTWELCOMEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.view_onboarding_pages_slider, LAYOUT_VIEWONBOARDINGPAGESSLIDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPP: {
          if ("layout/activity_app_0".equals(tag)) {
            return new ActivityAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEREGISTRATION: {
          if ("layout/fragment_welcome_registration_0".equals(tag)) {
            return new FragmentWelcomeRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGPAGESSLIDER: {
          if ("layout/view_onboarding_pages_slider_0".equals(tag)) {
            return new ViewOnboardingPagesSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_pages_slider is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_app_0", ru.dalvozo.R.layout.activity_app);
      sKeys.put("layout/fragment_welcome_registration_0", ru.dalvozo.R.layout.fragment_welcome_registration);
      sKeys.put("layout/view_onboarding_pages_slider_0", ru.dalvozo.R.layout.view_onboarding_pages_slider);
    }
  }
}
