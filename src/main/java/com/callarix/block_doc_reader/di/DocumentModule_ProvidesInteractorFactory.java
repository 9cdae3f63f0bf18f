/*
 * Builds the DocInteractor from a DocumentRepo. get() asks repositoryProvider for a repository on
 * every call and passes it to DocumentModule.INSTANCE.providesInteractor. This factory keeps no
 * instance, so despite the Singleton metadata any caching is left to the component. The static
 * create and providesInteractor methods let the graph build the factory or the interactor
 * directly.
 */
package com.callarix.block_doc_reader.di;

import com.callarix.block_doc_reader.datasource.DocInteractor;
import com.callarix.block_doc_reader.datasource.repo.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DocumentModule_ProvidesInteractorFactory implements Factory<DocInteractor> {
  public final Provider<DocumentRepo> repositoryProvider;

  public DocumentModule_ProvidesInteractorFactory(Provider<DocumentRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocInteractor get() {
    return providesInteractor(repositoryProvider.get());
  }

  public static DocumentModule_ProvidesInteractorFactory create(
      Provider<DocumentRepo> repositoryProvider) {
    return new DocumentModule_ProvidesInteractorFactory(repositoryProvider);
  }

  public static DocInteractor providesInteractor(DocumentRepo repository) {
    // A null result from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DocumentModule.INSTANCE.providesInteractor(repository));
  }
}
