/*
 * Declares the entry point the activity component uses to inject a DocumentViewerActivity.
 * Hilt_DocumentViewerActivity.inject casts its component to this interface and calls it once.
 */
package com.callarix.block_doc_reader.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DocumentViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DocumentViewerActivity_GeneratedInjector {
  void injectDocumentViewerActivity(DocumentViewerActivity documentViewerActivity);
}
