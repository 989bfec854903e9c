package com.app.iview;

/**
 * Type of BaseActivity.activityResult, the slot for an object that takes an activity's results.
 */
public interface IActivityResult {
}
