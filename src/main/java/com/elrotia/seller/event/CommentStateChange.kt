/*
 * Carries one nullable string, exIncludeType, which is set at construction and never changes.
 */
package com.elrotia.seller.event

class CommentStateChange(val exIncludeType: String?)
