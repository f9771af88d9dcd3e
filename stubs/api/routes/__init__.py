"""The stand-in API's endpoints, one module a part of the API; server.py imports every module here."""
