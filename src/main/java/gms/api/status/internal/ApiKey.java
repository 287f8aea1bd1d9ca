/*
 * Identifies an API client by the triple of Api, options and account name, so it can serve as a
 * map key. Equality compares all three fields, and the hash is computed once at construction.
 */
package gms.api.status.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

/**
 * Client specification for an API service.
 */
public final class ApiKey<O extends Api.ApiOptions> {
  public final Api<O> api;
  public final @Nullable
  O options;
  public final @Nullable
  String accountName;
  // Pre-computed hash code.
  public final int cachedHash;

  public ApiKey(Api<O> api, @Nullable O options, @Nullable String accountName) {
    this.api = api;
    this.options = options;
    this.accountName = accountName;
    // Hashes the same three fields that equals compares, so equal keys share a hash. The fields
    // are final, so the cached value stays consistent as long as their own hashes do not change.
    this.cachedHash = Arrays.hashCode(new Object[]{api, options, accountName});
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (other == null) {
      return false;
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof ApiKey)) {
      return false;
    }
    ApiKey<?> that = (ApiKey<?>) other;
    // A null field compares equal to null, so two keys with no options and no account name match
    // when their Api objects are equal.
    return Objects.equal(this.api, that.api)
        && Objects.equal(this.options, that.options)
        && Objects.equal(this.accountName, that.accountName);
  }

  @Override
  public final int hashCode() {
    return cachedHash;
  }
}
