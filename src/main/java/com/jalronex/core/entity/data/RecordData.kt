/*
 * No fields: an instance carries nothing beyond its type.
 */
package com.jalronex.core.entity.data

class RecordData
