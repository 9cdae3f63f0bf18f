/*
 * Turns a DocumentClientApi into a DocumentRepo by forwarding the API from apiProvider to
 * DocumentModule.INSTANCE.providesRepository. By type, the three module factories form a chain:
 * Retrofit to API, API to repository, and repository to interactor, each reading its input from a
 * provider.
 */
package com.callarix.block_doc_reader.di;

import com.callarix.block_doc_reader.datasource.api.DocumentClientApi;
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
public final class DocumentModule_ProvidesRepositoryFactory implements Factory<DocumentRepo> {
  public final Provider<DocumentClientApi> apiProvider;

  public DocumentModule_ProvidesRepositoryFactory(Provider<DocumentClientApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DocumentRepo get() {
    // The provider is read again on each call, and nothing is stored in this factory.
    return providesRepository(apiProvider.get());
  }

  public static DocumentModule_ProvidesRepositoryFactory create(
      Provider<DocumentClientApi> apiProvider) {
    return new DocumentModule_ProvidesRepositoryFactory(apiProvider);
  }

  public static DocumentRepo providesRepository(DocumentClientApi api) {
    return Preconditions.checkNotNullFromProvides(DocumentModule.INSTANCE.providesRepository(api));
  }
}
