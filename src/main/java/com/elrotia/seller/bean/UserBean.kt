/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.elrotia.seller.bean

class UserBean {
}
