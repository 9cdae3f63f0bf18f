/*
 * Empty class that exists only to carry the @BindingBuildInfo annotation.
 */
package com.callarix.holidays;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
