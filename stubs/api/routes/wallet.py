"""The customer's wallet (api.WalletService): saved payment cards (listed, deleted) and the funding flow (whether the
customer may fund the wallet, and the payment page the app opens for it). There is no payment provider here: the
payment page takes no payment and adds no card."""
import datetime
import html
import secrets

from server import HttpError, Response, route
from routes.customer import customer


def card_response(card):
    today = datetime.date.today()
    expired = (card["expiryYear"], card["expiryMonth"]) < (today.year, today.month)
    return {"id": card["id"], "label": card["label"], "lastDigits": card["lastDigits"],
            "expiryLabel": "%02d/%02d" % (card["expiryMonth"], card["expiryYear"] % 100), "expired": expired,
            "cardType": card["cardType"], "default": card["default"], "canBeUpdated": not expired,
            "canBeDeleted": True}


@route("GET", "wallet/v1/payment-cards")
def payment_cards(request):
    return {"cards": [card_response(c) for c in customer(request)["paymentCards"]]}


@route("DELETE", "wallet/v1/payment-cards/{card_id}")
def delete_card(request, card_id):
    c = customer(request)
    card = next((k for k in c["paymentCards"] if k["id"] == card_id), None)
    if card is None:
        raise HttpError(404, "unknown card " + card_id)
    c["paymentCards"].remove(card)
    if card["default"] and c["paymentCards"]:
        c["paymentCards"][0]["default"] = True


@route("GET", "wallet/v1/funding/eligibility")
def funding_eligibility(request):
    c = customer(request)
    return {"eligible": bool(c["wallet"]["fundingEligible"] and c.get("loyalty"))}


@route("POST", "wallet/v1/funding/checkout")
def funding_checkout(request):
    c = customer(request)
    if not c["wallet"]["fundingEligible"]:
        raise HttpError(403, "not eligible")
    return {"redirectSpecificOutput": {
        "url": request.base_url + "wallet/v1/funding/payment-page",
        "postData": {"params": [{"name": "reference", "value": secrets.token_hex(6)},
                                {"name": "customer", "value": c["id"]}]}}}


@route("GET", "wallet/v1/funding/payment-page")
def payment_page(request):
    reference = html.escape(request.query("reference", ""))
    return Response(body="<html><body><h1>Paiement indisponible</h1><p>Référence %s : aucun paiement n'a été "
                         "effectué.</p></body></html>" % reference, content_type="text/html; charset=utf-8")
