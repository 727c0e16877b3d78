// Stand-in for the YOP SDK's sub-error of a gateway answer (Yeepay open platform client, not served).
package com.calmeto.open.sdk.yop.error;

public class SubError extends com.calmeto.error.model.SubError {
}
