/*
 * Supplies the DocumentClientApi binding. get() takes a Retrofit from retrofitProvider and passes
 * it to DocumentModule.INSTANCE.getDocApi, and the static getDocApi lets callers do the same with
 * a Retrofit they already hold. The metadata marks the binding as Singleton and records the
 * HolidayRetrofitClient qualifier.
 */
package com.callarix.block_doc_reader.di;

import com.callarix.block_doc_reader.datasource.api.DocumentClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.HolidayRetrofitClient")
@DaggerGenerated
public final class DocumentModule_GetDocApiFactory implements Factory<DocumentClientApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DocumentModule_GetDocApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentClientApi get() {
    return getDocApi(retrofitProvider.get());
  }

  public static DocumentModule_GetDocApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DocumentModule_GetDocApiFactory(retrofitProvider);
  }

  public static DocumentClientApi getDocApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so no null API reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(DocumentModule.INSTANCE.getDocApi(retrofit));
  }
}
