// Stand-in for the card encryption SDK's random source type (outside code, not served by any
// registry): the generator the encryption module is given.
package random

interface RandomNumbersGenerator
