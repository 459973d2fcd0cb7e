package com.brarefen.common.base;

import androidx.lifecycle.ViewModel;

/**
 * The view model type that the base activity and fragment take as their second type argument.
 */
public class BaseViewModel extends ViewModel {
}
