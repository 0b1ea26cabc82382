/*
 * Declares what a component hands to dependent components: the Application instance and the
 * SubjectManager.
 */
package com.app.android.magna.internal.di.component.dependency;

import android.app.Application;

import com.app.android.magna.net.util.SubjectManager;

public interface ApplicationDependency {
    Application application();

    SubjectManager subjectsManager();
}
