/*
 * Builds PdfViewModel instances. get() pulls a DocInteractor from interactorProvider and passes it
 * to newInstance, which calls the constructor directly. The empty scope metadata means nothing is
 * cached, so every get() makes a new view model, and create() is how the graph obtains the
 * factory.
 */
package com.callarix.block_doc_reader.viewmodel;

import com.callarix.block_doc_reader.datasource.DocInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewModel_Factory implements Factory<PdfViewModel> {
  public final Provider<DocInteractor> interactorProvider;

  public PdfViewModel_Factory(Provider<DocInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PdfViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static PdfViewModel_Factory create(Provider<DocInteractor> interactorProvider) {
    return new PdfViewModel_Factory(interactorProvider);
  }

  public static PdfViewModel newInstance(DocInteractor interactor) {
    return new PdfViewModel(interactor);
  }
}
