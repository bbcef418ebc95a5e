package com.dalnerio.ad.base;

import java.io.Serializable;

/**
 * Base of the SDK's small state models.
 */
public class BaseModel implements Serializable {
}
