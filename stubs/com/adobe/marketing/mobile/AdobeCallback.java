// Stand-in for Adobe Experience Platform Mobile SDK: the callback of its asynchronous calls.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
