/*
 * Request type with no fields or methods; its instances carry no data.
 */
package com.g2a.wallet.models.add_card;

public final class AddCardRequest {
}
