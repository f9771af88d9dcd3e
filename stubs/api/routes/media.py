"""Documents the app downloads (media.service.MediaService, CustomerServiceV3's invoice and documents): every PDF
link the account hands out points back here. PDFs are drawn as the catalog draws its documents (routes.catalog)."""
import html

from server import HttpError, Response, route
from routes.catalog import _pdf as pdf
from routes.customer import customer


def pdf_response(title):
    return Response(body=pdf(title), content_type="application/pdf")


@route("GET", "customer/api/v1/invoice")
def invoice(request):
    c = customer(request)
    number, date, store = request.query("invoiceNumber"), request.query("invoiceDate"), request.query("storeCode")
    for r in c["receipts"]:
        for i in r["invoices"]:
            if (i["invoiceNumber"], i["invoiceDate"], i["storeCode"]) == (number, date, store):
                return pdf_response("Facture %s du %s - magasin %s" % (number, date, store))
    raise HttpError(404, "unknown invoice " + str(number))


@route("GET", "buy-experience/orders/{order_id}.pdf")
def order_document(request, order_id):
    order = next((o for o in customer(request)["orders"] if o["id"] == order_id), None)
    if order is None:
        raise HttpError(404, "unknown order " + order_id)
    return pdf_response("Commande %s - %.2f %s" % (order["orderNumber"], order["totalAmount"], order["currency"]))


@route("GET", "pdf-viewer")
def pdf_viewer(request):
    """The web page that shows a PDF link (URL_PREFIX_VIEW_PDF + the link)."""
    url = html.escape(request.query("url", ""))
    return Response(body='<html><body><a href="%s">%s</a></body></html>' % (url, url), content_type="text/html")
